/*
 * Runs a local chat screen where typed text becomes a list item in an ItemListManager, and the
 * RecyclerView adapter shows that manager's items. initViews wires the top bar, the send action
 * and long-press deletion, then loads stored items and hands the manager to the adapter.
 * sendMessage and the delete dialog both change the manager first and then refresh the adapter. A
 * top-bar toggle picks the style of new messages, and a handler posts a delayed scroll that
 * onDestroy cancels.
 */
package com.ss.nima.module.wx.chat;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ss.base.common.BaseActivity;
import com.ss.common.util.DensityUtil;
import com.ss.common.util.SafeHandler;
import com.ss.common.util.ToastUtils2;
import com.ss.nima.R;

import app.list.ItemListManager;
import app.list.ListItem;
import app.ui.binding.ChatActivityBinding;

import app.dialog.DialogManager;

public class ChatActivity extends BaseActivity {
	/**
	 * Flipped by the right top-bar button; decides whether each new message comes from
	 * createStyle4Item or createStyle3Item.
	 */
	public boolean alienMode;
	
    public SafeHandler scheduler = new SafeHandler();
    public ItemListManager chatManager = new ItemListManager();
    public MessageAdapter adapter;
    public ChatActivityBinding binding;
    
    public final void sendMessage() {
    	// Whatever is in the box, empty text included, becomes the item title; nothing is checked
    	// before the item is added.
    	String text = binding.chatInput.sendMessage.getText().toString();
    	
    	ListItem item2;
    	if (alienMode) {
    		item2 = ListItem.createStyle4Item(9);
    	} else {
    		item2 = ListItem.createStyle3Item(9);
    	}
    	item2.setTitle(text);
    	
    	// The manager changes before refresh so the redraw includes the new item. Scrolling comes
    	// last, and its delayed step reads the item count only when it runs.
    	chatManager.addItem(item2);
    	adapter.refresh();
    	scrollToBottom();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatActivityBinding.bind(contentView);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_chat;
    }
    
    public void initViews() {
    	binding.topBar.setTitle("Alien");
    	binding.topBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp);
    	binding.topBar.setRightActionDrawable(R.mipmap.ic_change_history_white_24dp);
    	
    	binding.topBar.setOnLeftImageClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
    	
    	binding.topBar.setOnRightImageClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				alienMode = !alienMode;
				String prefix = ChatActivity.this.getStringRes(R.string.cmm_role_toggle);
				
				ToastUtils2.showToast(prefix + " " + alienMode);
			}
		});
    	
        binding.chatInput.sendMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        	@Override
        	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        		// Because && binds tighter than ||, the Enter-key test is one grouped case: a
        		// hardware Enter counts only on key-down, while any of the five IME actions sends
        		// regardless of the event. Returning true consumes the action.
        		if(actionId == EditorInfo.IME_ACTION_SEND
        				|| actionId == EditorInfo.IME_ACTION_SEARCH
        				|| actionId == EditorInfo.IME_ACTION_DONE
        				|| actionId == EditorInfo.IME_ACTION_GO
        				|| actionId == EditorInfo.IME_ACTION_NEXT
        				|| event != null
        				&& KeyEvent.KEYCODE_ENTER == event.getKeyCode()
        				&& event.getAction() == KeyEvent.ACTION_DOWN){
        			sendMessage();
        			return true;
        		}
        		return false;
        	}
        });
        
        binding.chatInput.sendMessage.requestFocus();
        
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
        	@Override 
			public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {  
				ListItem listItem = ChatActivity.this.adapter.getItem(position);
				showDeleteDialog(listItem);
				// Returns false, leaving the long press unconsumed after the dialog is shown.
				return false;
			}
		});
        // Items load before setMessages so the adapter starts out showing the stored list.
        chatManager.loadItems();
        adapter.setMessages(chatManager);
    }

    public final void scrollToBottom() {
        // Hide the keyboard, then clear the input and scroll to the bottom
    	DensityUtil.hideKeyboard(getSelf());
		// After 500 ms the input is cleared and the list scrolls to the last position.
		scheduler.postDelayed(new Runnable() {
			@Override
			public void run() {
				binding.chatInput.sendMessage.setText("");
				binding.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
			}
		}, 500L);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending post on the scheduler, so the delayed scroll cannot touch the views
        // of a destroyed activity.
        scheduler.removeCallbacksAndMessages(null);
    }
    
    public final void showDeleteDialog(ListItem item) {
		DialogManager.getInstance().getDialogController().showConfirm(getStringRes(R.string.cmm_notice), getStringRes(R.string.cmm_delete_message),
				getStringRes(R.string.cmm_confirm), getStringRes(R.string.cmm_cancel),
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Runs only on confirm; the item is removed through the manager, and
						// refresh then rebinds every row.
						chatManager.removeItem(item);
						adapter.refresh();
					}
				});
	}
}
