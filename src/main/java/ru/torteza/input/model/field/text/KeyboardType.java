/*
 * Kinds of on-screen keyboard a field can request.
 */
package ru.torteza.input.model.field.text;

public enum KeyboardType {
    Digital, Letter
}
