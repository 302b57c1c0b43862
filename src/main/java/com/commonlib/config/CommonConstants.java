/*
 * Declares no members, so it holds no state and no behavior.
 */
package com.commonlib.config;

public class CommonConstants {
}
