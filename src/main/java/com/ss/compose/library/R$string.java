package com.ss.compose.library;

/**
 * Only IDs given inline are compile-time constants that callers copy at compile time; those set in
 * the static block are read at run time and cannot serve as switch case labels.
 */
public final class R$string {
    /**
     * String that describes the intention of clicking this button (e.g. attach a file)
     */
    public static final int compose_attach_photo_desc;
    /**
     * Accessibility description for photo from user
     */
    public static final int compose_attached_image = 0x7f120253;
    /**
     * String that refers to the author
     */
    public static final int compose_author_me;
    /*
     *
     * Back button
     */
    public static final int compose_back_button;
    /*
     * Profile card
     */
    public static final int compose_bio;
    /**
     * Cancel
     */
    public static final int compose_cancel;
    /**
     * Channels
     */
    public static final int compose_channels = 0x7f120265;
    /**
     * String that describes the intention of updating something (e.g. updating profile details)
     */
    public static final int compose_confirm;
    /**
     * Display name
     */
    public static final int compose_display_name;
    /**
     * String that describes the intention of clicking this button (e.g. to select the DM route)
     */
    public static final int compose_dm_desc;
    /*
     * Edit profile
     */
    public static final int compose_edit_profile = 0x7f120272;
    /**
     * String that describes the intention of clicking this button (e.g. to open emoji list)
     */
    public static final int compose_emoji_selector_bt_desc;
    /**
     * String that describes the intention of closing this component (e.g. to close emojis + sticker
     * selector)
     */
    public static final int compose_emoji_selector_desc;
    /**
     * "Emojis" text for tab
     */
    public static final int compose_emojis_label;
    /*
     *
     * Info
     */
    public static final int compose_info;
    /**
     * Jump to bottom
     */
    public static final int compose_jump_bottom;
    /**
     * Decrease Text
     */
    public static final int compose_label_decrease;
    /**
     * Increase Text
     */
    public static final int compose_label_increase;
    /*
     * Lorem ipsum text
     */
    public static final int compose_lorem = 0x7f12027a;
    /**
     * String that describes the intention of clicking this button (e.g. to select the Map route)
     */
    public static final int compose_map_selector_desc;
    /**
     * Members
     */
    public static final int compose_members;
    /**
     * Message
     */
    public static final int compose_message = 0x7f12027d;
    /**
     * Messages
     */
    public static final int compose_messages;
    /**
     * String that describes the intention of clicking this button (e.g. in the bottom navigation,
     * user has more options apart from the ones already displayed)
     */
    public static final int compose_more_options_button;
    /*
     * Name
     */
    public static final int compose_name;
    /**
     * No items found Error
     */
    public static final int compose_no_item_found;
    /**
     * Accessibility description if search bar is empty and user opens dropdown
     */
    public static final int compose_no_search_history;
    /*
     * Not available
     */
    public static final int compose_not_available;
    /**
     * an detail of not available function
     */
    public static final int compose_not_available_subtitle;
    /**
     * No description; set in the static block, so not a compile-time constant.
     */
    public static final int compose_now;
    /**
     * String for profile navigation
     */
    public static final int compose_profile;
    /**
     * String for profile failed content
     */
    public static final int compose_profile_error = 0x7f12028e;
    /**
     * String for quantity
     */
    public static final int compose_quantity;
    /*
     * Message Reply / ReplyAll
     */
    public static final int compose_reply = 0x7f120290;
    /**
     * Inline constant one above compose_reply; changing either needs callers recompiled, since
     * they hold the literal.
     */
    public static final int compose_reply_all = 0x7f120291;
    /**
     * "Search"
     */
    public static final int compose_search;
    /*
     *
     * Inbox search box
     */
    public static final int compose_search_emails;
    /**
     * Accessibility description for the button to send a message
     */
    public static final int compose_send;
    /**
     * String that describes the intention of clicking this button (e.g. to open the status dialog)
     */
    public static final int compose_status;
    /**
     * "Stickers" text for tab
     */
    public static final int compose_stickers_label;
    /**
     * Accessibility description for the text field input
     */
    public static final int compose_text_field_desc;
    /**
     * Accessibility description for the hint of text field when empty
     */
    public static final int compose_text_field_hint;
    /*
     *
     * Profile
     */
    public static final int compose_timezone;
    /**
     * Assigned below with the next-to-last ID; no description is given.
     */
    public static final int compose_twitter;
    /**
     * String that describes the intention of clicking this button (e.g. to open video feeds)
     */
    public static final int compose_videochat_desc;
    static {
        // Assignments follow field order, and every ID here is distinct and rises with the
        // alphabetical field names; keep both true when adding entries.
        compose_attach_photo_desc = 0x7f120252;
        // compose_attached_image, set inline, holds the ID between this and the one above.
        compose_author_me = 0x7f120254;
        compose_back_button = 0x7f120255;
        compose_bio = 0x7f120257;
        // compose_channels follows this one inline, one ID higher.
        compose_cancel = 0x7f120264;
        compose_confirm = 0x7f120268;
        compose_display_name = 0x7f12026f;
        // compose_edit_profile, inline, sits two IDs above this one.
        compose_dm_desc = 0x7f120270;
        compose_emoji_selector_bt_desc = 0x7f120273;
        compose_emoji_selector_desc = 0x7f120274;
        compose_emojis_label = 0x7f120275;
        compose_info = 0x7f120276;
        compose_jump_bottom = 0x7f120277;
        compose_label_decrease = 0x7f120278;
        // compose_lorem, set inline, takes the ID right after this one.
        compose_label_increase = 0x7f120279;
        compose_map_selector_desc = 0x7f12027b;
        compose_members = 0x7f12027c;
        // compose_message, inline, holds the ID just below this one.
        compose_messages = 0x7f12027e;
        compose_more_options_button = 0x7f12027f;
        compose_name = 0x7f120280;
        compose_no_item_found = 0x7f120281;
        compose_no_search_history = 0x7f120282;
        compose_not_available = 0x7f120283;
        compose_not_available_subtitle = 0x7f120284;
        compose_now = 0x7f120285;
        // compose_profile_error, inline, takes the ID right after this.
        compose_profile = 0x7f12028d;
        compose_quantity = 0x7f12028f;
        // compose_reply and compose_reply_all, both inline, sit just below this ID.
        compose_search = 0x7f120293;
        compose_search_emails = 0x7f120294;
        compose_send = 0x7f120295;
        compose_status = 0x7f120296;
        compose_stickers_label = 0x7f120297;
        compose_text_field_desc = 0x7f120298;
        compose_text_field_hint = 0x7f120299;
        compose_timezone = 0x7f12029a;
        compose_twitter = 0x7f12029b;
        // Last and highest ID in this class.
        compose_videochat_desc = 0x7f12029c;
    }
}
