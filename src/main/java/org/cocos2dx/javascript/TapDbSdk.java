/*
 * Holds one static test flag, false until some code sets it.
 */
package org.cocos2dx.javascript;

public class TapDbSdk {

    public static boolean isTest;
}
