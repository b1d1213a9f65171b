/*
 * Reads the current day from the Date header of an HTTP response and caches it as year*1000 +
 * day-of-year for the game. A call while the cache is empty only starts a background fetch, and a
 * call after a successful fetch sends the cached value through EventTracker at once.
 */
package com.fennotor.core;

import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

public class DateChecker {

    /**
     * -200 means no date is cached; volatile lets later callers see the value that the fetch
     * thread wrote.
     */
    private static volatile long cachedYearDay = -200;

    /** The server whose Date header gives the date; runs and tests may point it elsewhere. */
    public static String dateUrl = "https://www.google.com";

    public static void fetchDate(){
        Log.e("------getDate","getDate");
        if(cachedYearDay == -200){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try{
                        URL url = new URL(dateUrl);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        // Connect timeout of one second; any failure ends in the catch, which
                        // leaves the cache empty so the next call fetches again.
                        connection.setConnectTimeout(1000);
                        connection.connect();
                        long value = connection.getDate();
                        connection.disconnect();
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(value);
                        int dayOfYear=cal.get(Calendar.DAY_OF_YEAR);
                        int year = cal.get(Calendar.YEAR);
                        Log.e("--------getDate","year:"+year+",dayOfYear:"+dayOfYear);
                        // For day 45 this adds 45 to the year times 1000, so the last three digits
                        // hold the day (1 to 366) and the rest the year.
                        cachedYearDay = year*1000 + dayOfYear;
                    }catch(Exception e){
                        cachedYearDay = -200;
                    }
                }
            }).start();
        }else{
            EventTracker.notifyDateResult(cachedYearDay);
        }
    }
}
