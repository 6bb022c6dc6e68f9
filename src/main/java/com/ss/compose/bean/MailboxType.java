/*
 * Enumerates five mailbox kinds, from inbox through trash, as constants.
 */
package com.ss.compose.bean;

public enum MailboxType {
    INBOX,
    DRAFTS,
    SENT,
    SPAM,
    TRASH
}
