/*
 * Contract for an on-screen keyboard that is configured from a Keyboard model, reports keys to
 * listeners and shows itself through a panel.
 */
package ru.torteza.gui2.keyboard;

import java.util.Locale;

import javax.swing.JPanel;

import ru.torteza.input.model.field.text.Keyboard;

public interface GuiKeyboard {

    void setLocale(Locale locale);

    void init(Keyboard keyboard);

    void addKeyboardListener(KeyboardListener listener);

    JPanel getPanel();
}
