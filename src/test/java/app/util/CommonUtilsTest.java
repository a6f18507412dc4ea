/*
 * Builds 18-character ID numbers around a chosen birth date and sequence digit, then checks the
 * gender code, the age, and the empty result for a short input.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/** Gender and age read off an 18-digit ID number, as the add-card screen shows them. */
public class CommonUtilsTest {

    private static String idBornOn(Calendar birth, char sequenceDigit) {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(birth.getTime());
        // The ID is six area digits, an eight-digit yyyyMMdd birth date, 12, the 17th-digit
        // sequence digit, and X as the check character.
        return "110101" + date + "12" + sequenceDigit + "X";
    }

    @Test
    public void genderFromSeventeenthDigitAndAgeFromBirthDate() {
        Calendar thirtyYearsAgo = Calendar.getInstance();
        thirtyYearsAgo.add(Calendar.YEAR, -30);
        Calendar dayLater = (Calendar) thirtyYearsAgo.clone();
        dayLater.add(Calendar.DAY_OF_MONTH, 1);

        // An odd 17th digit (3) gives gender "1", and an even one (4) gives "2".
        assertEquals("1", CommonUtils.getGenderFromIdCard(idBornOn(thirtyYearsAgo, '3')));
        assertEquals("2", CommonUtils.getGenderFromIdCard(idBornOn(thirtyYearsAgo, '4')));
        assertEquals(30, CommonUtils.getAgeFromIdCard(idBornOn(thirtyYearsAgo, '3')));
        // A birth date one day later than exactly thirty years ago has not yet reached its
        // thirtieth birthday, so the age is 29.
        assertEquals(29, CommonUtils.getAgeFromIdCard(idBornOn(dayLater, '3')));
        // An input too short to be an ID number gives an empty gender.
        assertEquals("", CommonUtils.getGenderFromIdCard("12345"));
    }
}
