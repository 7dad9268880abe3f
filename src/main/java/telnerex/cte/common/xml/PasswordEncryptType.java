/*
 * Password encryption modes numbered 0 to 8 in declaration order, read through getEnumValue. The
 * two session-plus kinds take 7 and 8, after PASS_THROUGH at 6.
 */
package telnerex.cte.common.xml;

public enum PasswordEncryptType implements CVEnum {
    UNKNOWN(0),
    PLAIN_TEXT(1),
    SESSION_ENCRYPTION(2),
    CVPASSWORD_ENCRYPTION_VER1(3),
    CVPASSWORD_ENCRYPTION_VER2(4),
    CVPASSWORD_ENCRYPTION_VER3(5),
    PASS_THROUGH(6), // Specify PASS_THROUGH if the password is already encrypted.
    SESSION_PLUS_CVPASSWORD_VER2(7),
    SESSION_PLUS_CVPASSWORD_VER3(8);
    int value;

    PasswordEncryptType(int val) {
        value = val;
    }

    public int getEnumValue() {
        return this.value;
    }

}
