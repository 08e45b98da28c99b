/*
 * Exception whose message carries the rejected category text and the call id.
 */
package com.garbeno.util.callpurpose

class UnsupportedCallPurposeCategoryException(category: String, callId: Long) :
    Exception("category: '$category', callId: $callId")
