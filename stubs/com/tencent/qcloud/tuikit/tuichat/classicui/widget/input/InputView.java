// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat input bar: container (for views extensions put above the bar) and clChatInput (the
 * text field, the "more" button and the send button). Sending goes through the
 * "event_send_message" event, whose handler decides and calls sendTextMessage or the
 * MessageHandler (either clears the field); in a group, typing "@" raises "eventGroup"/"eventSubKeyGroupMemberSelected".
 */
public class InputView extends LinearLayout {
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);
    }

    /** Supplies the extra values the "@" event carries (the chat view and the fragment). */
    public interface MentionEventSource {
        Map<String, Object> mentionEventParams();
    }

    private final FrameLayout container;
    private final LinearLayout clChatInput;
    private final EditText editText;
    private MessageHandler messageHandler;
    private MentionEventSource mentionEventSource;
    private ChatInfo chatInfo;
    private final List<String> atUserIds = new ArrayList<>();

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        clChatInput = new LinearLayout(context);
        clChatInput.setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setHint("发消息");
        Button more = new Button(context);
        more.setText("+");
        more.setOnClickListener(v -> showMoreMenu());
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> onSendClicked());
        clChatInput.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        clChatInput.addView(more, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        clChatInput.addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        Button face = new Button(context);
        face.setText("表情");
        face.setOnClickListener(v -> showFaceViewGroup());
        clChatInput.addView(face, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(clChatInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@' && chatInfo != null && chatInfo.getType() == ChatInfo.TYPE_GROUP) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("chatInfo", chatInfo);
                    if (mentionEventSource != null) param.putAll(mentionEventSource.mentionEventParams());
                    TUICore.notifyEvent("eventGroup", "eventSubKeyGroupMemberSelected", param);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public FrameLayout getContainer() { return container; }
    public LinearLayout getClChatInput() { return clChatInput; }
    public EditText getInputText() { return editText; }

    public void setMessageHandler(MessageHandler handler) { this.messageHandler = handler; }
    public MessageHandler getMessageHandler() { return messageHandler; }
    public void setMentionEventSource(MentionEventSource source) { this.mentionEventSource = source; }

    /** Sets the chat and lets the "InputView" extensions adjust this bar. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        Map<String, Object> param = new HashMap<>();
        param.put("chatInfo", chatInfo);
        TUICore.raiseExtension("InputView", this, param);
    }

    public ChatInfo getChatInfo() { return chatInfo; }

    /** Focuses the text field and raises the soft keyboard for it. */
    public void showSoftInput() {
        editText.requestFocus();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static final String[] FACES = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE22", "\uD83D\uDC4D", "\u2764\uFE0F", "\uD83C\uDF89"};

    /** Shows the face (emoji) panel; the chosen face goes into the text field at the cursor. */
    public void showFaceViewGroup() {
        setVisibility(VISIBLE);
        PopupMenu menu = new PopupMenu(getContext(), clChatInput);
        for (int i = 0; i < FACES.length; i++) {
            menu.getMenu().add(Menu.NONE, i, i, FACES[i]);
        }
        menu.setOnMenuItemClickListener(item -> {
            int at = editText.getSelectionStart() < 0 ? editText.length() : editText.getSelectionStart();
            editText.getText().insert(at, FACES[item.getItemId()]);
            return true;
        });
        menu.show();
    }

    private void onSendClicked() {
        String content = editText.getText().toString();
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // The handler the event hands on: what it takes is sent and the field cleared, as TUIKit's bar does.
        MessageHandler taken = msg -> {
            messageHandler.sendMessage(msg);
            atUserIds.clear();
            editText.setText("");
        };
        param.put("MessageHandler", messageHandler == null ? null : taken);
        param.put("chatInfo", chatInfo);
        param.put("chatContent", content);
        param.put("inputView", this);
        TUICore.notifyEvent("event_send_message", "eventSubKeySendMessage", param);
    }

    /** Sends the typed text as a text message and clears the field. */
    public void sendTextMessage() {
        String content = editText.getText().toString();
        if (TextUtils.isEmpty(content.trim()) || messageHandler == null) {
            return;
        }
        TUIMessageBean bean = ChatMessageBuilder.buildTextMessage(content);
        if (!atUserIds.isEmpty() && bean.getV2TIMMessage() != null) {
            bean.getV2TIMMessage().getGroupAtUserList().addAll(atUserIds);
        }
        messageHandler.sendMessage(bean);
        atUserIds.clear();
        editText.setText("");
    }

    /** Puts the chosen members' names after the "@" just typed and remembers whom the message is at. */
    public void updateInputText(List<String> names, List<String> ids) {
        if (names == null || ids == null || names.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) sb.append('@');
            sb.append(names.get(i)).append(' ');
            if (i < ids.size()) atUserIds.add(ids.get(i));
        }
        editText.getText().insert(editText.getSelectionStart() < 0 ? editText.length() : editText.getSelectionStart(), sb);
    }

    /** Opens the device's picture picker; the picture picked is sent as a picture message. */
    public void startSendPhoto() {
        launch("tuichat_album", new ActivityResultContracts.GetContent(), "image/*", uri -> {
            if (uri != null && messageHandler != null) {
                messageHandler.sendMessage(ChatMessageBuilder.buildImageMessage(uri));
            }
        });
    }

    /** Opens the device's camera; the photo taken is kept in the app's cache and sent as a picture message. */
    public void startCaptureCheckPermission() {
        launch("tuichat_camera", new ActivityResultContracts.TakePicturePreview(), null, photo -> {
            if (photo == null || messageHandler == null) {
                return;
            }
            File file = new File(getContext().getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                return;
            }
            messageHandler.sendMessage(ChatMessageBuilder.buildImageMessage(Uri.fromFile(file)));
        });
    }

    /** Starts [contract] for a result from the screen this bar is on; [then] gets the result once. */
    private <I, O> void launch(String key, ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> then) {
        if (!(getContext() instanceof ComponentActivity)) {
            return;
        }
        ActivityResultRegistry registry = ((ComponentActivity) getContext()).getActivityResultRegistry();
        List<ActivityResultLauncher<I>> launcher = new ArrayList<>();
        launcher.add(registry.register(key, contract, result -> {
            launcher.get(0).unregister();
            then.onActivityResult(result);
        }));
        try {
            launcher.get(0).launch(input);
        } catch (RuntimeException e) {
            // no app to pick or take a picture
            launcher.get(0).unregister();
        }
    }

    private void showMoreMenu() {
        TUIChatConfigClassic.ChatInputMoreDataSource source = TUIChatConfigClassic.getChatInputMoreDataSource();
        if (source == null || chatInfo == null) {
            return;
        }
        List<InputMoreItem> items = new ArrayList<>(source.inputBarShouldAddNewItemToMoreMenuOfInfo(chatInfo));
        items.sort((a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        PopupMenu menu = new PopupMenu(getContext(), clChatInput);
        for (int i = 0; i < items.size(); i++) {
            menu.getMenu().add(Menu.NONE, i, i, items.get(i).getName());
        }
        menu.setOnMenuItemClickListener(item -> {
            items.get(item.getItemId()).onAction(chatInfo.getId(), chatInfo.getType());
            return true;
        });
        menu.show();
    }
}
