/*
 * Callback that receives entered text, as TabSelectListener's text dialog uses it.
 */
package app.background.ui;

public interface TextInputListener {
   void onTextEntered(String text);
}
