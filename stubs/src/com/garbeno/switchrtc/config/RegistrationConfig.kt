// Stand-in for the calling engine's SIP registration configuration (com.garbeno.switchrtc.config,
// native side, not served by any registry): the account it registers with.
package com.garbeno.switchrtc.config

class RegistrationConfig {
    var username: String = ""
    var password: String = ""
}
