/*
 * Backs the main grid: it copies the given prompts into a list of its own, binds each row's name
 * and image, and forwards row taps to the single listener the screen sets. Rows are only ever
 * replaced as a whole, through setList.
 */
package com.kevin.ai.chatgpt.chat.prompts.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.kevin.ai.chatgpt.chat.prompts.R
import com.kevin.ai.chatgpt.chat.prompts.data.bean.PromptInfo

class PromptsAdapter : RecyclerView.Adapter<PromptsAdapter.ViewHolder>() {

    private val list = mutableListOf<PromptInfo>()
    private var onClickListener: ((PromptInfo) -> Unit)? = null

    /**
     * Replaces the rows; null empties the grid.
     */
    fun setList(list: MutableList<PromptInfo>?) {
        this.list.clear()
        list?.let { this.list.addAll(it) }
        // notifyDataSetChanged redraws every row, which fits replacing the whole list.
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (PromptInfo) -> Unit) {
        onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_prompts, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = list[position]
        holder.tvName.text = info.name
        // Glide ties the load to the view, so a recycled row drops its earlier image request
        // before the new one starts.
        Glide.with(holder.ivIcon).load(info.imageUrl).into(holder.ivIcon)
        holder.itemView.setOnClickListener {
            // The listener is read at tap time, so one set after binding still applies; with none
            // set, a tap does nothing.
            onClickListener?.invoke(info)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout that lacks these ids fail when the holder is made, rather than at
         * bind time.
         */
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)!!
        val tvName = view.findViewById<TextView>(R.id.tv_name)!!
    }
}
