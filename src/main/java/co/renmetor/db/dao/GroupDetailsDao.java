/*
 * DAO for GroupDetails rows that adds a replace-for-group default method on top of BaseDao.
 * insertForGroup first deletes the group's rows for every incoming contact key, then deletes once
 * per distinct key, and finally inserts the whole input list. Both abstract delete methods are
 * therefore always called before insert.
 */
package co.renmetor.db.dao;

import co.renmetor.db.entity.GroupDetails;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface GroupDetailsDao extends BaseDao<GroupDetails> {

    void deleteGroupContacts(String groupId, List<String> contactKeys);

    void deleteByContactKey(String contactKey, List<String> ids);

    /**
     * The id only reaches deleteGroupContacts; the per-key deletes and the insert use the contact
     * keys and ids taken from the details themselves.
     */
    default void insertForGroup(String id, List<GroupDetails> allGroupDetails) {
        // One key is collected per detail, in input order, with duplicates kept; a list of three
        // details sharing one key yields that key three times.
        List<String> contactKeys = new ArrayList<>(allGroupDetails.size());
        for (GroupDetails details : allGroupDetails) {
            contactKeys.add(details.getContactKey());
        }
        deleteGroupContacts(id, sdk.pendo.io.Rj.s.X(contactKeys));
        // Group the details by contact key, keeping their order
        Map<String, List<GroupDetails>> groupByContactKey = new LinkedHashMap<>();
        for (GroupDetails details : allGroupDetails) {
            String contactKey = details.getContactKey();
            List<GroupDetails> group = groupByContactKey.get(contactKey);
            if (group == null) {
                group = new ArrayList<>();
                groupByContactKey.put(contactKey, group);
            }
            group.add(details);
        }
        // One deleteByContactKey call is made per distinct key. For example, details (k1,a),
        // (k2,b), (k1,c) produce the calls (k1,[a,c]) and then (k2,[b]).
        for (Map.Entry<String, List<GroupDetails>> contactGroup : groupByContactKey.entrySet()) {
            String contactKey = contactGroup.getKey();
            List<GroupDetails> group = contactGroup.getValue();
            List<String> ids = new ArrayList<>(group.size());
            for (GroupDetails details : group) {
                ids.add(details.getId());
            }
            deleteByContactKey(contactKey, ids);
        }
        // Runs last, after both delete passes, and inserts the full original list, including
        // details that share a key. On an empty list, deleteGroupContacts still runs, no per-key
        // delete happens, and insert receives an empty array.
        insert(allGroupDetails.toArray(new GroupDetails[0]));
    }
}
