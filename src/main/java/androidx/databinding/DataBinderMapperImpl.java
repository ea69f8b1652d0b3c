/*
 * Routes data binding lookups to the mapper for this app's layouts, which is registered when the
 * merged mapper is built.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.kevin.ai.chatgpt.chat.prompts.DataBinderMapperImpl());
  }
}
