/*
 * Callback contract for a screen that adds a caller: exposes the chosen target, its endpoint,
 * image, name, call id and Call, plus click and back hooks.
 */
package co.renmetor.interfaces;

import co.renmetor.db.entity.Contact;
import co.renmetor.objects.EntryPoint;

import com.garbeno.rtc.Call;

public interface AddCallerInterface{
        BaseTarget getAddedCaller();
        void onItemClick(BaseTarget baseTarget);
        void backToSearch();
        String getExternalEndpoint();
        String getImageUrl();
        String getDisplayName();
        String getCallId();
        Call<Contact, EntryPoint, Object> getCall();
}
