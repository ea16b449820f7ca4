/*
 * Tests DigitalKeyboard only through its panel, finding buttons by their fixed symbol and reading
 * grid positions back from the TableLayout. A recording listener logs every callback into one
 * shared list, so the order across several listeners can be asserted.
 */
package ru.torteza.gui2.keyboard.digital;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import ru.torteza.gui.components.button.ClickButton;
import ru.torteza.gui2.keyboard.KeyboardListener;
import ru.torteza.input.model.field.text.Keyboard;
import ru.torteza.input.model.field.text.KeyboardType;

import static org.junit.Assert.assertEquals;

public class DigitalKeyboardTest {

    /**
     * JUnit builds a new instance per test, so each test starts with a fresh keyboard and an empty
     * log.
     */
    private final DigitalKeyboard keyboard = new DigitalKeyboard(new DigitalKeyFactory());
    private final List<String> events = new ArrayList<>();

    /**
     * The tag prefix tells listeners apart in the log, e.g. listener "a" pressing 7 logs "a7".
     */
    private KeyboardListener recorder(String tag) {
        return new KeyboardListener() {
            public void onKeyPress(char c) {
                events.add(tag + c);
            }

            public void onClear() {
                events.add(tag + "clear");
            }

            public void onClearLast() {
                events.add(tag + "clearLast");
            }
        };
    }

    /**
     * A TreeMap sorts by symbol, so iteration runs "0" to "9", then "C", then "X".
     */
    private static Map<String, ClickButton> keys(DigitalKeyboard keyboard) {
        Map<String, ClickButton> keys = new TreeMap<>();
        for (Component c : keyboard.getPanel().getComponents()) {
            keys.put(((ClickButton) c).getSymbol(), (ClickButton) c);
        }
        return keys;
    }

    private static String grid(DigitalKeyboard keyboard) {
        TableLayout layout = (TableLayout) keyboard.getPanel().getLayout();
        char[] cells = new char[12];
        for (ClickButton b : keys(keyboard).values()) {
            TableLayoutConstraints tc = layout.getConstraints(b);
            // Keys sit on even rows and columns, so halving gives the 4x3 position, e.g. row 2,
            // column 4 maps to 1*3+2 = 5.
            cells[tc.row1 / 2 * 3 + tc.col1 / 2] = b.getSymbol().charAt(0);
        }
        return new String(cells);
    }

    @Test
    public void laysOutKeysInGrid() {
        assertEquals(12, keyboard.getPanel().getComponentCount());
        assertEquals("123456789X0C", grid(keyboard));
        // The boolean constructor flag swaps the X and C corners.
        assertEquals("123456789C0X", grid(new DigitalKeyboard(new DigitalKeyFactory(), true)));
    }

    @Test
    public void keysReachEveryListener() {
        keyboard.addKeyboardListener(recorder("a"));
        // A null listener in the middle must neither throw nor stop "b" from receiving events.
        keyboard.addKeyboardListener(null);
        keyboard.addKeyboardListener(recorder("b"));
        for (String s : new String[]{"7", "0", "C", "X"}) {
            keys(keyboard).get(s).doClick();
        }
        // C triggers clear-last and X triggers a full clear, and each event reaches "a" before
        // "b".
        assertEquals("[a7, b7, a0, b0, aclearLast, bclearLast, aclear, bclear]", events.toString());
    }

    @Test
    public void extraCharacterReplacesClear() {
        keyboard.addKeyboardListener(recorder(""));
        ClickButton x = keys(keyboard).get("X");
        keyboard.init(new Keyboard(KeyboardType.Digital, '.'));
        // The extra character relabels X, and a click then types "." instead of clearing.
        assertEquals(".", x.getText());
        x.doClick();
        keyboard.init(new Keyboard(KeyboardType.Digital));
        assertEquals("X", x.getText());
        x.doClick();
        assertEquals("[., clear]", events.toString());
    }

    @Test
    public void letterKeyboardDisablesDigits() {
        keyboard.init(new Keyboard(KeyboardType.Letter));
        String enabled = "";
        for (ClickButton b : keys(keyboard).values()) {
            enabled += b.isEnabled() ? b.getSymbol() : "";
        }
        // Only C and X stay enabled, in TreeMap order.
        assertEquals("CX", enabled);
        keyboard.init(new Keyboard(KeyboardType.Digital));
        assertEquals(true, keys(keyboard).get("5").isEnabled());
    }
}
