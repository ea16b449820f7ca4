/*
 * A Swing button that keeps its creation label as a fixed symbol, even if its text later changes.
 */
package ru.torteza.gui.components.button;

import javax.swing.JButton;

public class ClickButton extends JButton {

    private final String symbol;

    public ClickButton(String symbol) {
        super(symbol);
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
