/*
 * Declares an empty final class with no members or behavior.
 */
package com.velrotor.areader;

public final class EmptyHolderSix {
}
