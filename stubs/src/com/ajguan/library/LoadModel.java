/*
 * Stand-in for the EasyRefreshLayout library, which no registry here serves: NONE turns pull-up
 * loading off.
 */
package com.ajguan.library;

public enum LoadModel {
    COMMON_MODEL, NONE
}
