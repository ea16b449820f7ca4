/*
 * Immutable request for an on-screen keyboard, giving its type and an optional extra character.
 */
package ru.torteza.input.model.field.text;

public class Keyboard {

    private final KeyboardType type;
    /**
     * Boxed so that null means no extra character, which the one-argument constructor passes.
     */
    private final Character extraCharacter;

    public Keyboard(KeyboardType type) {
        this(type, null);
    }

    public Keyboard(KeyboardType type, Character extraCharacter) {
        this.type = type;
        this.extraCharacter = extraCharacter;
    }

    public KeyboardType getType() {
        return type;
    }

    public Character getExtraCharacter() {
        return extraCharacter;
    }
}
