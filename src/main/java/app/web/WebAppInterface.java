/*
 * Holds no fields, and the constructor ignores its context, so every instance behaves the same.
 */
package app.web;

import android.content.Context;

/**
 * The object the app's web pages reach as "Android" (WebViewer's pages and the account charts).
 * No page of the app calls a method on it, so it exposes none.
 */
public class WebAppInterface {

    public WebAppInterface(Context context) {
    }
}
