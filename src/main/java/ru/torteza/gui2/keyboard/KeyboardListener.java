/*
 * Callbacks a keyboard fires for a typed character, a full clear, or clear-last.
 */
package ru.torteza.gui2.keyboard;

public interface KeyboardListener {

    void onKeyPress(char c);

    void onClear();

    void onClearLast();
}
