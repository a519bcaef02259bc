/*
 * An empty class with no members and no declared supertype.
 */
package com.bratavik.ws.datatransfer.messages;

public class MessagesRespDT {
}
