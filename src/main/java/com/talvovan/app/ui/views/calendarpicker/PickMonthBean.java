/*
 * Builds the list of calendar months that a date range touches, one bean per month, for the
 * calendar picker. getMonthBeanList walks copies of the two calendars forward a month at a time
 * and stops once it passes the end date's month.
 */
package com.talvovan.app.ui.views.calendarpicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @Description: 选择日历月份的日期的的bean
 */
public class PickMonthBean {
    public int year;
    /**
     * Holds the zero-based Calendar.MONTH value, so January is 0, not 1.
     */
    public int month;

    public PickMonthBean(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /**
     * 从开始日期到结束日期的月份的bean列表
     */
    public static List<PickMonthBean> getMonthBeanList(Calendar startCalendar, Calendar endCalendar) {
        // Works on copies so that the loop's add calls leave the caller's calendars unchanged.
        Calendar startTemp = Calendar.getInstance();
        startTemp.setTimeInMillis(startCalendar.getTimeInMillis());
        Calendar endTemp = Calendar.getInstance();
        endTemp.setTimeInMillis(endCalendar.getTimeInMillis());

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");

        List<PickMonthBean> monthBeans = new ArrayList<>();
        do {
            monthBeans.add(new PickMonthBean(startTemp.get(Calendar.YEAR), startTemp.get(Calendar.MONTH)));
            // The do-while always adds at least one bean, even when start is after end. For
            // example, start Jan 15 and end Mar 10 add Jan, then Feb (Feb 15 is before end), then
            // Mar (same yyyy-MM as end), then stop at Apr 15.
            startTemp.add(Calendar.MONTH, 1);
            // 继续直到越过结束日期所在的月份
            if (startTemp.before(endTemp) || (!startTemp.before(endCalendar) && format.format(startTemp.getTimeInMillis()).equals(format.format(endTemp.getTimeInMillis())))) {

            } else {
                break;
            }
        } while (true);
        return monthBeans;
    }
}
