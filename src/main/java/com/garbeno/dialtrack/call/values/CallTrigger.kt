/*
 * Lists what can start a call, each constant holding a lowercase, space-separated label in value;
 * no two labels match, so a label maps back to one constant.
 */
package com.garbeno.dialtrack.call.values

enum class CallTrigger(val value: String) {
    Profile("profile"),
    Conversation("conversation"),
    Dialer("dialer"),
    Search("search"),
    Home("home"),
    MissedCall("missed call"),
    VoicemailCallBack("voicemail call back"),
    Directory("directory"),
    Contact("contact"),
    GroupDetails("group details"),
    DepartmentDetails("department details"),
    CcTabVoicemails("cc tab voicemails"),
    TakeItHere("take it here")
}
