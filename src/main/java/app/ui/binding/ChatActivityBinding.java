/*
 * Binds the chat screen: a root LinearLayout, an included input section wrapped in its own
 * ChatInputBinding, a list and a title bar. bind resolves these in order and builds the nested
 * binding from the included view before the remaining lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.baseui.TitleBar;
import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class ChatActivityBinding {
    public final LinearLayout root;
    /**
     * Child binding for the included layout, so its views are reached through chatInput rather
     * than directly on this class.
     */
    public final ChatInputBinding chatInput;
    public final RecyclerView recyclerView;
    public final TitleBar topBar;

    public ChatActivityBinding(LinearLayout linearLayout, ChatInputBinding viewBinding, RecyclerView recyclerView2, TitleBar titleBar) {
        this.root = linearLayout;
        this.chatInput = viewBinding;
        this.recyclerView = recyclerView2;
        this.topBar = titleBar;
    }

    public static ChatActivityBinding bind(View view) {
        int i = R.id.layoutChatInput;
        View chatInputView = ViewBindings.findChildViewById(view, R.id.layoutChatInput);
        if (chatInputView != null) {
            // ChatInputBinding.bind runs at once on the included root, so anything it throws
            // escapes here before recyclerView and topBar are checked.
            ChatInputBinding bind = ChatInputBinding.bind(chatInputView);
            i = R.id.recyclerView;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView2 != null) {
                // The title bar is found under the topBar ID rather than titleBar.
                i = R.id.topBar;
                TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, R.id.topBar);
                if (titleBar != null) {
                    return new ChatActivityBinding((LinearLayout) view, bind, recyclerView2, titleBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
