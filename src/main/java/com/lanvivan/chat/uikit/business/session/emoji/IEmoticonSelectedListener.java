package com.lanvivan.chat.uikit.business.session.emoji;

/**
 * Receives what is picked in an EmoticonPickerView.
 */
public interface IEmoticonSelectedListener {

    /**
     * key is the emoji's text, or "/DEL" for the picker's delete key.
     */
    void onEmojiSelected(String key);

    /**
     * EmoticonPickerView never calls this; it offers no stickers.
     */
    void onStickerSelected(String categoryName, String stickerName);
}
