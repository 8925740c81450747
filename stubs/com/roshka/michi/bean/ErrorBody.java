/*
 * Stand-in for the michi framework's class of this name, which no registry serves: nothing of it
 * is called here, so it stays empty.
 */
package com.roshka.michi.bean;

public class ErrorBody {
}
