/*
 * Design categories, passed between screens by ordinal, so their order matters.
 */
package com.torbenia.latestnailarts.utils;

public class Constants {

    public enum DesignType {
        HAND, TOE, STEP
    }
}
