/*
 * Lays out a 3x4 on-screen number pad in a Swing panel and turns its button clicks into calls on
 * registered keyboard listeners. The constructor builds the digit buttons 1–9 and 0 and the C and
 * X buttons from a factory, places them in a grid, and ends by calling init with a default digital
 * keyboard. One shared inner listener handles every click. A later init swaps the keyboard model,
 * which decides whether the digits are enabled and what X does.
 */
package ru.torteza.gui2.keyboard.digital;

import info.clearthought.layout.TableLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.JPanel;

import ru.torteza.gui.components.button.ClickButton;
import ru.torteza.gui2.keyboard.GuiKeyboard;
import ru.torteza.gui2.keyboard.KeyboardListener;
import ru.torteza.input.model.field.text.Keyboard;
import ru.torteza.input.model.field.text.KeyboardType;

public class DigitalKeyboard implements GuiKeyboard {

    private JPanel main = new JPanel();
    private List<ClickButton> digits;
    private ClickButton c;
    private ClickButton x;
    private Set<KeyboardListener> listeners;
    private boolean lastEnable;
    private String xTitle;

    private Keyboard keyboard;

    public DigitalKeyboard(DigitalKeyFactory factory) {
        this(factory, false);
    }


    public DigitalKeyboard(DigitalKeyFactory factory, boolean reversClearButtons) {
        // Columns and rows alternate between a cell and a zero-size gap, so buttons go only at
        // even indexes: 0, 2, 4 across and 0 to 6 down.
        main.setLayout(new TableLayout(new double[]{0.3333333333333333, 0, 0.3333333333333333, 0, 0.3333333333333333}, new double[]{0.25, 0, 0.25, 0, 0.25, 0, 0.25}));
        ActionListener al = new LocalActionListener();

        digits = new LinkedList<>();
        for (int i = 0; i < 9; i++) {
            ClickButton clickButton = factory.create(i + 1);
            clickButton.addActionListener(al);
            digits.add(clickButton);
            // The constraint is "column,row". For i=4 (digit 5), the column is 4%3*2=2 and the row
            // is 4/3*2=2, which is the centre cell.
            main.add(clickButton, "" + i % 3 * 2 + "," + i / 3 * 2);
        }
        x = factory.createX();
        x.addActionListener(al);
        xTitle = x.getSymbol();
        if (reversClearButtons) {
            main.add(x, "4,6");
        }else{
            main.add(x,"0,6");
        }
        ClickButton cb = factory.create(0);
        cb.addActionListener(al);
        digits.add(cb);
        main.add(cb, "2,6");
        c = factory.createC();
        c.addActionListener(al);
        if (reversClearButtons) {
            main.add(c, "0,6");
        }else{
            main.add(c,"4,6");
        }

        listeners = new LinkedHashSet<>();
        // Set before init, so the default digital keyboard leaves the digit buttons as the factory
        // made them.
        lastEnable = true;
        init(new Keyboard(KeyboardType.Digital));
    }

    private class LocalActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == c) {
                for (KeyboardListener kl : listeners) {
                    kl.onClearLast();
                }
            } else if (e.getSource() == x) {
                // X types the keyboard's extra character when one exists; otherwise it clears the
                // whole input.
                if (keyboard.getExtraCharacter()!=null){
                    for (KeyboardListener kl : listeners) {
                        kl.onKeyPress(keyboard.getExtraCharacter());
                    }
                }else {
                    for (KeyboardListener kl : listeners) {
                        kl.onClear();
                    }
                }
            } else {
                ClickButton b = (ClickButton) e.getSource();
                for (KeyboardListener kl : listeners) {
                    // Any other source is a digit button, and the first character of its symbol is
                    // the key sent.
                    kl.onKeyPress(b.getSymbol().charAt(0));
                }
            }
        }
    }

    @Override
    public void setLocale(Locale locale) {
        //смена языка не поддерживается
    }

    @Override
    public final void init(Keyboard keyboard) {
        this.keyboard = keyboard;
        // Only a Letter keyboard disables the digits. Comparing with lastEnable skips touching
        // every button when nothing changed.
        boolean enable = keyboard.getType() != KeyboardType.Letter;
        if (lastEnable != enable) {
            for (ClickButton cb : digits) {
                cb.setEnabled(enable);
            }
            lastEnable = enable;
        }
        // X shows the extra character, or falls back to the symbol saved in the constructor.
        if (keyboard.getExtraCharacter()!=null) {
            x.setText("" + keyboard.getExtraCharacter());
        }else
            x.setText(xTitle);
    }

    @Override
    public void addKeyboardListener(KeyboardListener listener) {
        // Null is ignored. The linked set drops duplicates and keeps insertion order, so each
        // listener is told once, in the order it was added.
        if (listener != null)
            listeners.add(listener);
    }

    @Override
    public JPanel getPanel() {
        return main;
    }
}
