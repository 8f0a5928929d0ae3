/*
 * Formats timestamps with shared SimpleDateFormat patterns. It also steps compact date strings
 * back by a month, a year or twenty years using only substring and integer arithmetic, with no
 * calendar validation. Input must start with a four-digit year and a two-digit month, and input
 * shorter than a method reads makes substring throw.
 */
package com.ice.shebaoapp_android.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /** 标准的时间格式：yyyy-MM-dd HH:mm:ss */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /** 紧凑型日期格式：yyyyMMdd */
    public static final SimpleDateFormat DATE_COMPACT_FORMAT = new SimpleDateFormat("yyyyMMdd");
    /** 紧凑型时间格式：yyyyMMddHHmm */
    public static final SimpleDateFormat DATE_MINUTE_FORMAT = new SimpleDateFormat("yyyyMMddHHmm");
    /** 带短横线的日期格式：yyyy-MM-dd */
    public static final SimpleDateFormat DATE_DASH_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    /** 年月格式：yyyyMM */
    public static final SimpleDateFormat YEAR_MONTH_FORMAT = new SimpleDateFormat("yyyyMM");
    
    /**
     * 获取当前的系统时间戳。
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
    
    /**
     * 使用指定的时间格式将时间戳转换为相应格式的时间字符串。
     */
    public static String formatTime( long timeMillis, SimpleDateFormat simpleDateFormat ) {
        return simpleDateFormat.format( new Date( timeMillis ) );
    }
    
    /**
     * 获取当前系统时间时间。
     */
    public static String formatNow( SimpleDateFormat simpleDateFormat ) {
        return formatTime( currentTimeMillis( ), simpleDateFormat );
    }
    
    /**
     * Reads yyyyMM from the first six characters and ignores the rest; January wraps to month 12
     * of the previous year, so "200001" gives "199912", and the month is padded back to two
     * digits.
     */
    public static String previousMonth(String time){
    	String year = time.substring(0, 4);
    	String month = time.substring(4, 6);
    	int y = Integer.parseInt(year);
    	int m = Integer.parseInt(month);
    	if (m != 1) {
			m -= 1;
		} else {
			m = 12;
			y -= 1;
		}
    	return new StringBuffer().append(y).append(m < 10 ? "0" : "").append(m).toString();
    }
    
    /**
     * Expects at least 8 characters, "yyyyMMdd". The day is copied unchanged after the shifted
     * year and two-digit month.
     */
    public static String previousMonthSameDay(String time){
    	String year = time.substring(0, 4);
    	String month = time.substring(4, 6);
    	String day = time.substring(6, 8);
    	int y = Integer.parseInt(year);
    	int m = Integer.parseInt(month);
    	if (m != 1) {
			m -= 1;
		} else {
			m = 12;
			y -= 1;
		}
    	return new StringBuffer().append(y).append(m < 10 ? "0" : "").append(m).append(day).toString();
    }
    
    /**
     * Expects the twelve-character yyyyMMddHHmm form of DATE_MINUTE_FORMAT; day, hour and minute
     * are copied after the shifted year and month, and anything past character 12 is dropped.
     */
    public static String previousMonthWithTime(String time){
    	String year = time.substring(0, 4);
    	String month = time.substring(4, 6);
    	String dayAndTime = time.substring(6, 12);
    	int y = Integer.parseInt(year);
    	int m = Integer.parseInt(month);
    	if (m != 1) {
			m -= 1;
		} else {
			m = 12;
			y -= 1;
		}
    	return new StringBuffer().append(y).append(m < 10 ? "0" : "").append(m).append(dayAndTime).toString();
    }
    
    /**
     * Subtracts one from the year and keeps characters 4 to 8, so yyyyMMdd input keeps month and
     * day and anything longer is cut to eight characters.
     */
    public static String previousYearSameDay(String time){
    	String year = time.substring(0, 4);
    	int y = Integer.parseInt(year);
		y -= 1;
		String day = time.substring(4, 8);
    	return new StringBuffer().append(y).append(day).toString();
    }
    
    /**
     * Keeps characters 4 to 12, the MMddHHmm of a yyyyMMddHHmm value, after the year lowered by
     * one.
     */
    public static String previousYearSameTime(String time){
    	String year = time.substring(0, 4);
    	int y = Integer.parseInt(year);
		y -= 1;
		String day = time.substring(4, 12);
    	return new StringBuffer().append(y).append(day).toString();
    }
    
    /**
     * Keeps only yyyyMM with the year one lower, and also prints the input to standard output.
     */
    public static String previousYearMonth(String time){
    	System.out.println(time);
    	String year = time.substring(0, 4);
    	int y = Integer.parseInt(year);
		y -= 1;
		String month = time.substring(4, 6);
    	return new StringBuffer().append(y).append(month).toString();
    }
    
    /**
     * Same as previousYearMonth but twenty years back, so year 2020 with month 05 becomes
     * "200005".
     */
    public static String shiftYearBack20(String time){
    	System.out.println(time);
    	String year = time.substring(0, 4);
    	int y = Integer.parseInt(year);
		y -= 20;
		String month = time.substring(4, 6);
    	return new StringBuffer().append(y).append(month).toString();
    }
}
