// Stand-in for ir.hamsaa.persiandatepicker.util.PersianCalendar (the Persian date picker library is
// not served by any registry here): a picked Persian date, month and day counted from 1.
package ir.hamsaa.persiandatepicker.util;

public class PersianCalendar {

    private final int persianYear;
    private final int persianMonth;
    private final int persianDay;

    public PersianCalendar(int persianYear, int persianMonth, int persianDay) {
        this.persianYear = persianYear;
        this.persianMonth = persianMonth;
        this.persianDay = persianDay;
    }

    public int getPersianYear() {
        return persianYear;
    }

    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }
}
