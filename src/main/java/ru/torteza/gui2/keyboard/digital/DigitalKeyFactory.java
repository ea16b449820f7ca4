/*
 * Builds the digital keyboard's buttons, one per digit labelled with its decimal text (7 gives
 * "7"), plus X and C.
 */
package ru.torteza.gui2.keyboard.digital;

import ru.torteza.gui.components.button.ClickButton;

public class DigitalKeyFactory {

    public ClickButton create(int digit) {
        return new ClickButton("" + digit);
    }

    public ClickButton createX() {
        return new ClickButton("X");
    }

    public ClickButton createC() {
        return new ClickButton("C");
    }
}
