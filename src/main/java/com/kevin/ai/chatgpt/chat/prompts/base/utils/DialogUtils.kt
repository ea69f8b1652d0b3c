/*
 * Null-safe wrappers that show, hide or query a dialog only while its host activity is neither
 * destroyed nor finishing, as judged by CommonUtils.assertActivityDestroyed.
 */
package com.kevin.ai.chatgpt.chat.prompts.base.utils

import android.app.Dialog

object DialogUtils {
    /**
     * 显示弹窗
     */
    fun showDialog(dialog: Dialog?) {
        if (dialog == null) {
            return
        }
        if (CommonUtils.assertActivityDestroyed(dialog.context)) {
            return
        }
        dialog.show()
    }

    /**
     * 隐藏弹窗
     */
    fun dismissDialog(dlg: Dialog?) {
        if (dlg == null) {
            return
        }
        if (CommonUtils.assertActivityDestroyed(dlg.context)) {
            return
        }
        if (dlg.isShowing) {
            dlg.dismiss()
        }
    }

    fun dialogIsShowing(dialog: Dialog?): Boolean {
        // Short-circuits, so isShowing is read only for a non-null dialog whose activity is alive.
        return dialog != null && !CommonUtils.assertActivityDestroyed(dialog.context) && dialog.isShowing
    }
}
