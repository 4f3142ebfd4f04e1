/*
 * Serializable contact pairing a phone number with a name; isSelected is transient, so
 * serialization skips it. Equality removes spaces and compares only the last ten characters of
 * each number, so "+1 555 123 4567" equals "5551234567", and hashCode hashes that same key.
 */
package app.model;

import java.io.Serializable;

public class Contact implements Serializable {
    public String number, name;
    public transient boolean isSelected;

    @Override
    public boolean equals(Object obj) {
        String number1 = number.replace(" ", "");
        String number2 = ((Contact) obj).number.replace(" ", "");
        if (number1.length() > 10) number1 = number1.substring(number1.length() - 10);
        if (number2.length() > 10) number2 = number2.substring(number2.length() - 10);
        return number1.equals(number2);
    }

    @Override
    public int hashCode() {
        // The same last 10 characters that equals compares.
        String key = number.replace(" ", "");
        return key.substring(Math.max(0, key.length() - 10)).hashCode();
    }
}
