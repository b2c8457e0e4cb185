/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package com.evvora.View.custompicker.bean;

public class UpdataCalendar {
}
