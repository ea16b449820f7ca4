/*
 * Runnable demo that wires a DigitalKeyboard to a text field, where each listener callback
 * rewrites the field's text. The frame places the field above the key panel.
 */
package ru.torteza.gui2.keyboard.digital;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import ru.torteza.gui2.keyboard.KeyboardListener;

public class DigitalKeyboardExample {

    public static void main(String[] args) {
        // Swing components should be built on the event dispatch thread, so the whole setup runs
        // inside invokeLater.
        SwingUtilities.invokeLater(() -> {
            JTextField field = new JTextField();
            DigitalKeyboard keyboard = new DigitalKeyboard(new DigitalKeyFactory());
            keyboard.addKeyboardListener(new KeyboardListener() {
                @Override
                public void onKeyPress(char c) {
                    // Keys append, so typing 1 then 2 leaves "12".
                    field.setText(field.getText() + c);
                }

                @Override
                public void onClear() {
                    field.setText("");
                }

                @Override
                public void onClearLast() {
                    String text = field.getText();
                    // The guard keeps substring(0, -1) from throwing when clear-last is pressed on
                    // an empty field.
                    if (!text.isEmpty())
                        field.setText(text.substring(0, text.length() - 1));
                }
            });
            JFrame frame = new JFrame("DigitalKeyboard");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(field, BorderLayout.NORTH);
            frame.add(keyboard.getPanel(), BorderLayout.CENTER);
            frame.setSize(240, 320);
            frame.setVisible(true);
        });
    }
}
