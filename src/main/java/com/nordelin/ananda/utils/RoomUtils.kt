/*
 * Declares only an empty class, which has no constructor parameters, fields or methods.
 */
package com.nordelin.ananda.utils

class RoomUtils
