/*
 * Maps three chat layouts to their data-binding classes, and lists the base-adapters mapper as its
 * one dependency. A layout resource ID is first turned into a local code 1 to 3 through a
 * SparseIntArray. The root view's tag is then matched against the expected tag string before the
 * matching binding class is built. A separate table maps those tag strings back to layout IDs.
 */
package com.telvinor.driver.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvinor.driver.chat.databinding.ConversationOtherMessageBubbleLayoutBindingImpl;
import com.telvinor.driver.chat.databinding.ViewHighlightMessageMeHolderBindingImpl;
import com.telvinor.driver.chat.databinding.ViewHighlightMessageOtherHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CONVERSATIONOTHERMESSAGEBUBBLELAYOUT = 1;

  private static final int LAYOUT_VIEWHIGHLIGHTMESSAGEMEHOLDER = 2;

  private static final int LAYOUT_VIEWHIGHLIGHTMESSAGEOTHERHOLDER = 3;

  /**
   * Maps layout resource IDs to local codes 1 to 3. SparseIntArray.get returns 0 for unknown keys,
   * so the codes start at 1 to keep 0 free as "not found".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_other_message_bubble_layout, LAYOUT_CONVERSATIONOTHERMESSAGEBUBBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_highlight_message_me_holder, LAYOUT_VIEWHIGHLIGHTMESSAGEMEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_highlight_message_other_holder, LAYOUT_VIEWHIGHLIGHTMESSAGEOTHERHOLDER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the library base-adapters mapper as this mapper's one dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout ID is not one of the three chat layouts, so control drops to the final
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must carry a root tag, because the tag is what proves the view came from
      // that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONVERSATIONOTHERMESSAGEBUBBLELAYOUT: {
          // Only an exact match is accepted. A view tagged for another layout throws
          // IllegalArgumentException rather than returning null.
          if ("layout/conversation_other_message_bubble_layout_0".equals(tag)) {
            return new ConversationOtherMessageBubbleLayoutBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for conversation_other_message_bubble_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHIGHLIGHTMESSAGEMEHOLDER: {
          if ("layout/view_highlight_message_me_holder_0".equals(tag)) {
            return new ViewHighlightMessageMeHolderBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for view_highlight_message_me_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHIGHLIGHTMESSAGEOTHERHOLDER: {
          if ("layout/view_highlight_message_other_holder_0".equals(tag)) {
            return new ViewHighlightMessageOtherHolderBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for view_highlight_message_other_holder is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout IDs return null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws. No case here builds a
      // binding, so a tagged view still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/view_highlight_message_me_holder_0" yields
    // R.layout.view_highlight_message_me_holder. A tag not in the map gives null, which is
    // returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The chat layouts declare no variables, so only _all (0) has a name.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holds the reverse table from tag to layout ID in a nested class, so Java builds it when
   * getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/conversation_other_message_bubble_layout_0", R.layout.conversation_other_message_bubble_layout);
      sKeys.put("layout/view_highlight_message_me_holder_0", R.layout.view_highlight_message_me_holder);
      sKeys.put("layout/view_highlight_message_other_holder_0", R.layout.view_highlight_message_other_holder);
    }
  }
}
