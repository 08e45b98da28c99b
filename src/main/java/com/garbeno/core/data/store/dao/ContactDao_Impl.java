/*
 * Stores and reads contacts, their affinity rows toward a target, phone numbers, assistants,
 * executives, working hours and feed-item entries in a RoomDatabase, mapping each entity to and
 * from SQL one column at a time. Writes go through per-table INSERT OR REPLACE adapters and fixed
 * UPDATE or DELETE statements built once in the constructor. Each write runs inside a
 * beginTransaction, setTransactionSuccessful, endTransaction bracket, so a failing batch leaves no
 * partial rows. Reads bind their parameters when the method is called and open the cursor later,
 * inside a Callable handed to h.a or h.b. The affinity queries collect contact keys in a first
 * pass, fill five per-key maps through the load helpers, then rewind and build one
 * ContactWithDetails per row, while list, map and working-hours columns pass through one lazily
 * fetched CollectionConverter shared by every path.
 */
package com.garbeno.core.data.store.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import com.garbeno.core.data.network.model.Contact;
import com.garbeno.core.data.store.CollectionConverter;
import com.garbeno.core.data.store.model.BaseContact;
import com.garbeno.core.data.store.model.Company;
import com.garbeno.core.data.store.model.ContactAffinity;
import com.garbeno.core.data.store.model.ContactAssistant;
import com.garbeno.core.data.store.model.ContactExecutive;
import com.garbeno.core.data.store.model.ContactWithDetails;
import com.garbeno.core.data.store.model.ContactWorkingHours;
import com.garbeno.core.data.store.model.DescriptionDetails;
import com.garbeno.core.data.store.model.FeedItemContact;
import com.garbeno.core.data.store.model.PhoneNumber;
import com.garbeno.core.data.store.model.WorkingHours;
import com.garbeno.logging.AppLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import sdk.pendo.io.C9.b;
import sdk.pendo.io.C9.c;
import sdk.pendo.io.C9.g;
import sdk.pendo.io.E9.f;
import sdk.pendo.io.Qj.E;
import sdk.pendo.io.Vj.d;
import sdk.pendo.io.Y.a;
import sdk.pendo.io.ek.l;
import sdk.pendo.io.z9.h;
import sdk.pendo.io.z9.j;
import sdk.pendo.io.z9.n;
import sdk.pendo.io.z9.o;

/**
 * Holds one prebuilt writer per entity table and one per fixed UPDATE or DELETE, all created in
 * the constructor against the same database and reused on every call, so that SQL is never
 * rebuilt. Only the reads, and clearFavorites, whose NOT IN list length depends on the caller's
 * input, assemble SQL text on each call.
 */
public final class ContactDao_Impl implements ContactDao {
    /**
     * Each adapter field pairs the INSERT OR REPLACE text returned by its d() with a g() that
     * walks one entity's getters in the same column order. The insert methods pass whole arrays to
     * j() on these fields, so one field serves every row of a batch.
     */
    private final j<BaseContact> __insertionAdapterOfBaseContact;
    private final j<ContactAffinity> __insertionAdapterOfContactAffinity;
    private final j<ContactAssistant> __insertionAdapterOfContactAssistant;
    private final j<ContactExecutive> __insertionAdapterOfContactExecutive;
    private final j<Company> __insertionAdapterOfCompany;
    private final j<FeedItemContact> __insertionAdapterOfFeedItemContact;
    private final j<PhoneNumber> __insertionAdapterOfPhoneNumber;
    private final j<ContactWorkingHours> __insertionAdapterOfContactWorkingHours;
    /**
     * Fixed-text statements for the single-table UPDATE and DELETE operations. Each call takes a
     * statement with a(), binds its own values, calls Z() inside a transaction and hands the
     * statement back with f() in a finally block, so the same field serves the next call as well.
     */
    private final o __preparedStmtOfDeleteBaseContact;
    private final o __preparedStmtOfDeletePhoneNumbers;
    private final o __preparedStmtOfDeleteAffinities;
    private final o __preparedStmtOfDeleteWorkingHours;
    private final o __preparedStmtOfMarkReadForTarget;
    private final o __preparedStmtOfSetUnreadForTarget;
    /**
     * The one database that all adapters, statements, cursors and transactions here run against;
     * its beginTransaction and endTransaction pair is what makes a multi-row insert, or a read
     * made of several queries, act as one unit.
     */
    private final RoomDatabase __db;
    /**
     * Cached converter, null until getCollectionConverter first runs. Every use goes through that
     * method, so the lazy lookup and its lock are never bypassed.
     */
    private CollectionConverter __collectionConverter;

    /**
     * Only stores the database and builds each adapter and statement object with its SQL text and
     * binding code. No SQL runs here, and the converter is not looked up yet; it is first needed
     * when a g() or a read reaches a list, map or working-hours column.
     */
    public ContactDao_Impl(RoomDatabase database) {
        __db = database;
        __insertionAdapterOfBaseContact = new j<BaseContact>(database) {
            @Override
            public String d() {
                // Thirty-eight columns and thirty-eight placeholders. g() below uses each column's
                // position in this list as its index, so adding, removing or reordering a column
                // here means renumbering every later index in g(). The read methods locate the
                // same columns by name instead, so they do not depend on this order.
                return "INSERT OR REPLACE INTO `BaseContact` (`companyId`,`companyName`,`contactId`,`dateModified`,`dialString`,`dids`,`displayName`,`displayPrimaryFax`,`displayPrimaryPhone`,`editable`,`emails`,`extension`,`firstName`,`groupKeys`,`id`,`imageUrl`,`isDialbot`,`isShared`,`jobTitle`,`key`,`lastName`,`localId`,`location`,`owner`,`phones`,`presence`,`primaryEmail`,`primaryFax`,`primaryPhone`,`shortName`,`state`,`statusMessage`,`timezone`,`timezoneLongFormat`,`type`,`urls`,`userId`,`usersOnly`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one BaseContact. For each nullable getter, a null result takes the F1 branch
            // with that column's index, and any other value goes with the same index: text through
            // X0, numbers through i1. The primitive fields dateModified, editable and usersOnly
            // have no null branch.
            @Override
            public void g(f statement, BaseContact baseContact) {
                if (baseContact.getCompanyId() == null) {
                    statement.F1(1);
                } else {
                    statement.i1(1, baseContact.getCompanyId().longValue());
                }
                if (baseContact.getCompanyName() == null) {
                    statement.F1(2);
                } else {
                    statement.X0(2, baseContact.getCompanyName());
                }
                if (baseContact.getContactId() == null) {
                    statement.F1(3);
                } else {
                    statement.X0(3, baseContact.getContactId());
                }
                // dateModified comes from a primitive long, so index 4 always receives a number
                // and is never sent through the F1 branch.
                statement.i1(4, baseContact.getDateModified());
                if (baseContact.getDialString() == null) {
                    statement.F1(5);
                } else {
                    statement.X0(5, baseContact.getDialString());
                }
                // The five list columns (dids, emails, groupKeys, phones, urls) are each turned
                // into one text value by fromStringList before binding. When the converter yields
                // null, the column takes the F1 branch, and the read paths turn the text back with
                // toStringList.
                String dids = ContactDao_Impl.this.getCollectionConverter().fromStringList(baseContact.getDids());
                if (dids == null) {
                    statement.F1(6);
                } else {
                    statement.X0(6, dids);
                }
                if (baseContact.getDisplayName() == null) {
                    statement.F1(7);
                } else {
                    statement.X0(7, baseContact.getDisplayName());
                }
                if (baseContact.getDisplayPrimaryFax() == null) {
                    statement.F1(8);
                } else {
                    statement.X0(8, baseContact.getDisplayPrimaryFax());
                }
                if (baseContact.getDisplayPrimaryPhone() == null) {
                    statement.F1(9);
                } else {
                    statement.X0(9, baseContact.getDisplayPrimaryPhone());
                }
                // Booleans are stored as integers, true as 1 and false as 0. The read paths test
                // getInt != 0, so any nonzero stored value, such as 2, comes back as true.
                statement.i1(10, baseContact.getEditable() ? 1L : 0L);
                String emails = ContactDao_Impl.this.getCollectionConverter().fromStringList(baseContact.getEmails());
                if (emails == null) {
                    statement.F1(11);
                } else {
                    statement.X0(11, emails);
                }
                if (baseContact.getExtension() == null) {
                    statement.F1(12);
                } else {
                    statement.X0(12, baseContact.getExtension());
                }
                if (baseContact.getFirstName() == null) {
                    statement.F1(13);
                } else {
                    statement.X0(13, baseContact.getFirstName());
                }
                String groupKeys = ContactDao_Impl.this.getCollectionConverter().fromStringList(baseContact.getGroupKeys());
                if (groupKeys == null) {
                    statement.F1(14);
                } else {
                    statement.X0(14, groupKeys);
                }
                if (baseContact.getId() == null) {
                    statement.F1(15);
                } else {
                    statement.X0(15, baseContact.getId());
                }
                if (baseContact.getImageUrl() == null) {
                    statement.F1(16);
                } else {
                    statement.X0(16, baseContact.getImageUrl());
                }
                // isDialbot and isShared are nullable Booleans kept three-valued: TRUE becomes 1,
                // FALSE becomes 0, and null takes the F1 branch. The readers map a NULL column
                // back to null rather than false, so an unset value stays distinct from a false
                // one after a round trip.
                Integer isSharedValue = null;
                Integer isDialbotValue = baseContact.isDialbot() == null ? null : Integer.valueOf(baseContact.isDialbot().booleanValue() ? 1 : 0);
                if (isDialbotValue == null) {
                    statement.F1(17);
                } else {
                    statement.i1(17, isDialbotValue.intValue());
                }
                // isSharedValue starts as null and is set only when the getter returns a Boolean.
                // This gives the same three outcomes as the conditional expression used for
                // isDialbot just above.
                if (baseContact.isShared() != null) {
                    isSharedValue = Integer.valueOf(baseContact.isShared().booleanValue() ? 1 : 0);
                }
                if (isSharedValue == null) {
                    statement.F1(18);
                } else {
                    statement.i1(18, isSharedValue.intValue());
                }
                if (baseContact.getJobTitle() == null) {
                    statement.F1(19);
                } else {
                    statement.X0(19, baseContact.getJobTitle());
                }
                if (baseContact.getKey() == null) {
                    statement.F1(20);
                } else {
                    statement.X0(20, baseContact.getKey());
                }
                if (baseContact.getLastName() == null) {
                    statement.F1(21);
                } else {
                    statement.X0(21, baseContact.getLastName());
                }
                if (baseContact.getLocalId() == null) {
                    statement.F1(22);
                } else {
                    statement.X0(22, baseContact.getLocalId());
                }
                if (baseContact.getLocation() == null) {
                    statement.F1(23);
                } else {
                    statement.X0(23, baseContact.getLocation());
                }
                if (baseContact.getOwner() == null) {
                    statement.F1(24);
                } else {
                    statement.X0(24, baseContact.getOwner());
                }
                String phones = ContactDao_Impl.this.getCollectionConverter().fromStringList(baseContact.getPhones());
                if (phones == null) {
                    statement.F1(25);
                } else {
                    statement.X0(25, phones);
                }
                if (baseContact.getPresence() == null) {
                    statement.F1(26);
                } else {
                    statement.X0(26, baseContact.getPresence());
                }
                if (baseContact.getPrimaryEmail() == null) {
                    statement.F1(27);
                } else {
                    statement.X0(27, baseContact.getPrimaryEmail());
                }
                if (baseContact.getPrimaryFax() == null) {
                    statement.F1(28);
                } else {
                    statement.X0(28, baseContact.getPrimaryFax());
                }
                if (baseContact.getPrimaryPhone() == null) {
                    statement.F1(29);
                } else {
                    statement.X0(29, baseContact.getPrimaryPhone());
                }
                if (baseContact.getShortName() == null) {
                    statement.F1(30);
                } else {
                    statement.X0(30, baseContact.getShortName());
                }
                if (baseContact.getState() == null) {
                    statement.F1(31);
                } else {
                    statement.X0(31, baseContact.getState());
                }
                if (baseContact.getStatusMessage() == null) {
                    statement.F1(32);
                } else {
                    statement.X0(32, baseContact.getStatusMessage());
                }
                if (baseContact.getTimezone() == null) {
                    statement.F1(33);
                } else {
                    statement.X0(33, baseContact.getTimezone());
                }
                if (baseContact.getTimezoneLongFormat() == null) {
                    statement.F1(34);
                } else {
                    statement.X0(34, baseContact.getTimezoneLongFormat());
                }
                if (baseContact.getType() == null) {
                    statement.F1(35);
                } else {
                    statement.X0(35, baseContact.getType());
                }
                String urls = ContactDao_Impl.this.getCollectionConverter().fromStringList(baseContact.getUrls());
                if (urls == null) {
                    statement.F1(36);
                } else {
                    statement.X0(36, urls);
                }
                // userId is a nullable Long written with i1 at index 37, like companyId at index
                // 1. The readers check isNull before getLong, so a missing id is rebuilt as null
                // rather than 0.
                if (baseContact.getUserId() == null) {
                    statement.F1(37);
                } else {
                    statement.i1(37, baseContact.getUserId().longValue());
                }
                // usersOnly fills the 38th and last placeholder. Every index from 1 to 38 is
                // reached on each call, because each nullable column has an explicit F1 branch.
                statement.i1(38, baseContact.getUsersOnly() ? 1L : 0L);
            }
        };
        __insertionAdapterOfFeedItemContact = new j<FeedItemContact>(database) {
            @Override
            public String d() {
                // Five columns. id is a nullable Long passed through i1, while displayName,
                // imageUrl, key and type are text. The feed queries below only return rows in
                // which id, imageUrl, displayName and type are all non-NULL.
                return "INSERT OR REPLACE INTO `FeedItemContact` (`displayName`,`id`,`imageUrl`,`key`,`type`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void g(f statement, FeedItemContact feedItemContact) {
                if (feedItemContact.getDisplayName() == null) {
                    statement.F1(1);
                } else {
                    statement.X0(1, feedItemContact.getDisplayName());
                }
                if (feedItemContact.getId() == null) {
                    statement.F1(2);
                } else {
                    statement.i1(2, feedItemContact.getId().longValue());
                }
                if (feedItemContact.getImageUrl() == null) {
                    statement.F1(3);
                } else {
                    statement.X0(3, feedItemContact.getImageUrl());
                }
                if (feedItemContact.getKey() == null) {
                    statement.F1(4);
                } else {
                    statement.X0(4, feedItemContact.getKey());
                }
                if (feedItemContact.getType() == null) {
                    statement.F1(5);
                } else {
                    statement.X0(5, feedItemContact.getType());
                }
            }
        };
        __insertionAdapterOfCompany = new j<Company>(database) {
            @Override
            public String d() {
                // Eight columns. id and userCount come from primitive getters and always get a
                // value at indexes 3 and 8, while the six text fields may take the F1 branch.
                return "INSERT OR REPLACE INTO `Company` (`accountType`,`displayName`,`id`,`imageUrl`,`name`,`primaryOfficeKey`,`type`,`userCount`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(f statement, Company company) {
                if (company.getAccountType() == null) {
                    statement.F1(1);
                } else {
                    statement.X0(1, company.getAccountType());
                }
                if (company.getDisplayName() == null) {
                    statement.F1(2);
                } else {
                    statement.X0(2, company.getDisplayName());
                }
                statement.i1(3, company.getId());
                if (company.getImageUrl() == null) {
                    statement.F1(4);
                } else {
                    statement.X0(4, company.getImageUrl());
                }
                if (company.getName() == null) {
                    statement.F1(5);
                } else {
                    statement.X0(5, company.getName());
                }
                if (company.getPrimaryOfficeKey() == null) {
                    statement.F1(6);
                } else {
                    statement.X0(6, company.getPrimaryOfficeKey());
                }
                if (company.getType() == null) {
                    statement.F1(7);
                } else {
                    statement.X0(7, company.getType());
                }
                statement.i1(8, company.getUserCount());
            }
        };
        __insertionAdapterOfContactAffinity = new j<ContactAffinity>(database) {
            @Override
            public String d() {
                // Seventeen columns: fifteen from ContactAffinity itself, plus direction and type,
                // which come from its nested DescriptionDetails and are stored flat in the same
                // row. The readers rebuild DescriptionDetails from those two columns.
                return "INSERT OR REPLACE INTO `ContactAffinity` (`affinity`,`blockedNumbers`,`canSms`,`contactKey`,`dateDescription`,`deletable`,`description`,`editable`,`favorite`,`isMuted`,`smsErrorDetails`,`spamNumbers`,`tags`,`targetKey`,`unread`,`direction`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(f statement, ContactAffinity contactAffinity) {
                // affinity, the value the top-contact queries sort on, is a primitive long and is
                // always written. unread at index 15 is also primitive; the unread-count query
                // compares it against 0.
                statement.i1(1, contactAffinity.getAffinity());
                // blockedNumbers and spamNumbers are maps turned into text by fromStringMap, and
                // tags is a list turned into text by fromStringList. The query methods filter that
                // tags text with LIKE '%spam%' and LIKE '%inbox%', so those filters only see a tag
                // if its characters appear in the converter's output.
                String blockedNumbers = ContactDao_Impl.this.getCollectionConverter().fromStringMap(contactAffinity.getBlockedNumbers());
                if (blockedNumbers == null) {
                    statement.F1(2);
                } else {
                    statement.X0(2, blockedNumbers);
                }
                statement.i1(3, contactAffinity.getCanSms() ? 1L : 0L);
                if (contactAffinity.getContactKey() == null) {
                    statement.F1(4);
                } else {
                    statement.X0(4, contactAffinity.getContactKey());
                }
                if (contactAffinity.getDateDescription() == null) {
                    statement.F1(5);
                } else {
                    statement.i1(5, contactAffinity.getDateDescription().longValue());
                }
                statement.i1(6, contactAffinity.getDeletable() ? 1L : 0L);
                if (contactAffinity.getDescription() == null) {
                    statement.F1(7);
                } else {
                    statement.X0(7, contactAffinity.getDescription());
                }
                statement.i1(8, contactAffinity.getEditable() ? 1L : 0L);
                statement.i1(9, contactAffinity.getFavorite() ? 1L : 0L);
                statement.i1(10, contactAffinity.isMuted() ? 1L : 0L);
                if (contactAffinity.getSmsErrorDetails() == null) {
                    statement.F1(11);
                } else {
                    statement.X0(11, contactAffinity.getSmsErrorDetails());
                }
                String spamNumbers = ContactDao_Impl.this.getCollectionConverter().fromStringMap(contactAffinity.getSpamNumbers());
                if (spamNumbers == null) {
                    statement.F1(12);
                } else {
                    statement.X0(12, spamNumbers);
                }
                String tags = ContactDao_Impl.this.getCollectionConverter().fromStringList(contactAffinity.getTags());
                if (tags == null) {
                    statement.F1(13);
                } else {
                    statement.X0(13, tags);
                }
                if (contactAffinity.getTargetKey() == null) {
                    statement.F1(14);
                } else {
                    statement.X0(14, contactAffinity.getTargetKey());
                }
                statement.i1(15, contactAffinity.getUnread());
                // A null DescriptionDetails sends both embedded columns through F1 and returns
                // early, because none of its getters can be called. On the read side, details is
                // rebuilt as null only when direction and type are both NULL, so
                // DescriptionDetails(null, null) written here also comes back as null.
                DescriptionDetails descriptionDetails = contactAffinity.getDescriptionDetails();
                if (descriptionDetails == null) {
                    statement.F1(16);
                    statement.F1(17);
                    return;
                }
                if (descriptionDetails.getDirection() == null) {
                    statement.F1(16);
                } else {
                    statement.X0(16, descriptionDetails.getDirection());
                }
                if (descriptionDetails.getType() == null) {
                    statement.F1(17);
                } else {
                    statement.X0(17, descriptionDetails.getType());
                }
            }
        };
        __insertionAdapterOfContactAssistant = new j<ContactAssistant>(database) {
            @Override
            public String d() {
                // Two text columns: key, which loadContactAssistants matches against the affinity
                // rows' contactKey, and assistantKey. Several rows with the same key collect into
                // one set for that contact.
                return "INSERT OR REPLACE INTO `ContactAssistant` (`key`,`assistantKey`) VALUES (?,?)";
            }

            @Override
            public void g(f statement, ContactAssistant contactAssistant) {
                if (contactAssistant.getKey() == null) {
                    statement.F1(1);
                } else {
                    statement.X0(1, contactAssistant.getKey());
                }
                if (contactAssistant.getAssistantKey() == null) {
                    statement.F1(2);
                } else {
                    statement.X0(2, contactAssistant.getAssistantKey());
                }
            }
        };
        __insertionAdapterOfContactExecutive = new j<ContactExecutive>(database) {
            @Override
            public String d() {
                // Same two-column layout as ContactAssistant, with executiveKey as the second
                // column; loadContactExecutives selects these rows by key.
                return "INSERT OR REPLACE INTO `ContactExecutive` (`key`,`executiveKey`) VALUES (?,?)";
            }

            @Override
            public void g(f statement, ContactExecutive contactExecutive) {
                if (contactExecutive.getKey() == null) {
                    statement.F1(1);
                } else {
                    statement.X0(1, contactExecutive.getKey());
                }
                if (contactExecutive.getExecutiveKey() == null) {
                    statement.F1(2);
                } else {
                    statement.X0(2, contactExecutive.getExecutiveKey());
                }
            }
        };
        __insertionAdapterOfPhoneNumber = new j<PhoneNumber>(database) {
            @Override
            public String d() {
                // Nine columns. contactKey is last and ties each number to a contact:
                // loadPhoneNumbers selects by it and deletePhoneNumbers removes by it, so a number
                // written with a null contactKey is reached by neither.
                return "INSERT OR REPLACE INTO `PhoneNumber` (`areaCode`,`country`,`display`,`isTollfree`,`label`,`labelEdited`,`messages_notification`,`number`,`contactKey`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(f statement, PhoneNumber phoneNumber) {
                if (phoneNumber.getAreaCode() == null) {
                    statement.F1(1);
                } else {
                    statement.X0(1, phoneNumber.getAreaCode());
                }
                if (phoneNumber.getCountry() == null) {
                    statement.F1(2);
                } else {
                    statement.X0(2, phoneNumber.getCountry());
                }
                if (phoneNumber.getDisplay() == null) {
                    statement.F1(3);
                } else {
                    statement.X0(3, phoneNumber.getDisplay());
                }
                // isTollfree, labelEdited and messages_notification are primitive booleans written
                // as 1 or 0 at indexes 4, 6 and 7, with no null branch.
                statement.i1(4, phoneNumber.isTollfree() ? 1L : 0L);
                if (phoneNumber.getLabel() == null) {
                    statement.F1(5);
                } else {
                    statement.X0(5, phoneNumber.getLabel());
                }
                statement.i1(6, phoneNumber.getLabelEdited() ? 1L : 0L);
                statement.i1(7, phoneNumber.getMessages_notification() ? 1L : 0L);
                if (phoneNumber.getNumber() == null) {
                    statement.F1(8);
                } else {
                    statement.X0(8, phoneNumber.getNumber());
                }
                if (phoneNumber.getContactKey() == null) {
                    statement.F1(9);
                } else {
                    statement.X0(9, phoneNumber.getContactKey());
                }
            }
        };
        __insertionAdapterOfContactWorkingHours = new j<ContactWorkingHours>(database) {
            @Override
            public String d() {
                // Two columns: key, and the WorkingHours value turned into text by
                // fromWorkingHours. loadContactWorkingHours and observeWorkingHours turn that text
                // back with toWorkingHours.
                return "INSERT OR REPLACE INTO `ContactWorkingHours` (`key`,`workingHours`) VALUES (?,?)";
            }

            @Override
            public void g(f statement, ContactWorkingHours contactWorkingHours) {
                if (contactWorkingHours.getKey() == null) {
                    statement.F1(1);
                } else {
                    statement.X0(1, contactWorkingHours.getKey());
                }
                String workingHours = ContactDao_Impl.this.getCollectionConverter().fromWorkingHours(contactWorkingHours.getWorkingHours());
                if (workingHours == null) {
                    statement.F1(2);
                } else {
                    statement.X0(2, workingHours);
                }
            }
        };
        // Sets unread to 0 for the single row matching both contactKey and targetKey.
        // observeUnreadCount counts rows whose unread is above 0, so a row updated here is
        // left out of that count.
        __preparedStmtOfMarkReadForTarget = new o(database) {
            @Override
            public String d() {
                // Placeholder order is contactKey, then targetKey. markAffinityRead binds index 1
                // and index 2 in that order, so swapping the WHERE terms here without swapping the
                // binding would update a different row.
                return "UPDATE ContactAffinity SET unread = 0 WHERE contactKey = ? AND targetKey = ?";
            }
        };
        __preparedStmtOfSetUnreadForTarget = new o(database) {
            @Override
            public String d() {
                // The new unread value is the first placeholder and targetKey the second. There is
                // no contactKey term, so every affinity row of that target gets the same value.
                return "UPDATE ContactAffinity SET unread = ? WHERE targetKey = ?";
            }
        };
        __preparedStmtOfDeleteBaseContact = new o(database) {
            @Override
            public String d() {
                // The table name is written in lower case, which SQLite accepts because it matches
                // identifiers regardless of case. A null key deletes nothing, since `key` = NULL
                // is never true in SQL.
                return "DELETE FROM basecontact WHERE `key` = ?";
            }
        };
        __preparedStmtOfDeletePhoneNumbers = new o(database) {
            @Override
            public String d() {
                // Deletes every PhoneNumber row carrying the given contactKey, however many there
                // are; numbers belonging to other contacts are untouched.
                return "DELETE FROM phonenumber WHERE `contactKey` = ?";
            }
        };
        __preparedStmtOfDeleteAffinities = new o(database) {
            @Override
            public String d() {
                // There is no targetKey term, so the contact's affinity rows toward every target
                // are removed together.
                return "DELETE FROM ContactAffinity WHERE `contactKey` = ?";
            }
        };
        __preparedStmtOfDeleteWorkingHours = new o(database) {
            @Override
            public String d() {
                // Matches the same key column that loadContactWorkingHours and observeWorkingHours
                // look up.
                return "DELETE FROM ContactWorkingHours WHERE `key` = ?";
            }
        };
    }

    /**
     * The synchronized modifier makes the null test and the assignment a single step, so callers
     * on different threads cannot each fetch and store their own instance. getTypeConverter
     * returns the converter instance the database holds for that class. After the first call, the
     * cached instance is returned without asking the database again.
     */
    private synchronized CollectionConverter getCollectionConverter() {
        if (this.__collectionConverter == null) {
            this.__collectionConverter = __db.getTypeConverter(CollectionConverter.class);
        }
        return this.__collectionConverter;
    }

    /**
     * Fills contactsByKey in place. On entry every key maps to null; on return, each key that has
     * a BaseContact row maps to that contact, and keys without a row keep null. Callers read the
     * results from the same map, which is why the method returns nothing.
     */
    private void loadBaseContacts(a<String, BaseContact> contactsByKey) {
        Set<String> keySet = contactsByKey.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large key sets are queried in batches
        if (contactsByKey.size() > 999) {
            // Walks the keys by position into chunks of at most 999. With 2,500 keys the method
            // calls itself three times, with 999, 999 and 502 keys, and each recursive call takes
            // the single-query path below. Exactly 999 keys never enters this branch; 1,000 keys
            // give chunks of 999 and 1.
            a<String, BaseContact> batch = new a<>(999);
            int size = contactsByKey.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(contactsByKey.keyAt(index), null);
                index++;
                if (++batchCount == 999) {
                    loadBaseContacts(batch);
                    // The chunk holds its own null placeholders, and the recursive call replaces
                    // them with new BaseContact objects inside the chunk only. putAll copies those
                    // results back; without it the caller would still see null for every key.
                    contactsByKey.putAll((Map<String, BaseContact>) batch);
                    batch = new a<>(999);
                    batchCount = 0;
                }
            }
            // Keys left after the last full chunk, such as the final 502 of 2,500, form one
            // shorter chunk handled the same way. batchCount > 0 skips the call when the key count
            // is an exact multiple of 999.
            if (batchCount > 0) {
                loadBaseContacts(batch);
                contactsByKey.putAll((Map<String, BaseContact>) batch);
            }
            return;
        }
        // Builds SELECT ... WHERE `key` IN (...). keyCount is handed to g.a while the IN list is
        // written and again to n.c, and exactly keyCount values are then bound at positions 1
        // through keyCount, in keySet order.
        StringBuilder builder = g.b();
        builder.append("SELECT `companyId`,`companyName`,`contactId`,`dateModified`,`dialString`,`dids`,`displayName`,`displayPrimaryFax`,`displayPrimaryPhone`,`editable`,`emails`,`extension`,`firstName`,`groupKeys`,`id`,`imageUrl`,`isDialbot`,`isShared`,`jobTitle`,`key`,`lastName`,`localId`,`location`,`owner`,`phones`,`presence`,`primaryEmail`,`primaryFax`,`primaryPhone`,`shortName`,`state`,`statusMessage`,`timezone`,`timezoneLongFormat`,`type`,`urls`,`userId`,`usersOnly` FROM `BaseContact` WHERE `key` IN (");
        int keyCount = keySet.size();
        g.a(builder, keyCount);
        builder.append(")");
        n query = n.c(builder.toString(), keyCount);
        int argIndex = 1;
        // A null key can come from an affinity row whose contactKey is NULL, and it takes the F1
        // branch. `key` IN (NULL) never matches in SQL, so that entry keeps its null placeholder.
        for (String item : keySet) {
            if (item == null) {
                query.F1(argIndex);
            } else {
                query.X0(argIndex, item);
            }
            argIndex++;
        }
        Cursor cursor = c.c(__db, query, false, null);
        try {
            // keyColumnIndex is compared with -1 before any row is read. On -1 the method returns,
            // the finally still closes the cursor, and every placeholder stays as it was.
            int keyColumnIndex = b.c(cursor, "key");
            if (keyColumnIndex == -1) {
                return;
            }
            int companyIdIndex = b.d(cursor, "companyId");
            int companyNameIndex = b.d(cursor, "companyName");
            int contactIdIndex = b.d(cursor, "contactId");
            int dateModifiedIndex = b.d(cursor, "dateModified");
            int dialStringIndex = b.d(cursor, "dialString");
            int didsIndex = b.d(cursor, "dids");
            int displayNameIndex = b.d(cursor, "displayName");
            int displayPrimaryFaxIndex = b.d(cursor, "displayPrimaryFax");
            int displayPrimaryPhoneIndex = b.d(cursor, "displayPrimaryPhone");
            int editableIndex = b.d(cursor, "editable");
            int emailsIndex = b.d(cursor, "emails");
            int extensionIndex = b.d(cursor, "extension");
            int firstNameIndex = b.d(cursor, "firstName");
            int groupKeysIndex = b.d(cursor, "groupKeys");
            int idIndex = b.d(cursor, "id");
            int imageUrlIndex = b.d(cursor, "imageUrl");
            int isDialbotIndex = b.d(cursor, "isDialbot");
            int isSharedIndex = b.d(cursor, "isShared");
            int jobTitleIndex = b.d(cursor, "jobTitle");
            int keyIndex = b.d(cursor, "key");
            int lastNameIndex = b.d(cursor, "lastName");
            int localIdIndex = b.d(cursor, "localId");
            int locationIndex = b.d(cursor, "location");
            int ownerIndex = b.d(cursor, "owner");
            int phonesIndex = b.d(cursor, "phones");
            int presenceIndex = b.d(cursor, "presence");
            int primaryEmailIndex = b.d(cursor, "primaryEmail");
            int primaryFaxIndex = b.d(cursor, "primaryFax");
            int primaryPhoneIndex = b.d(cursor, "primaryPhone");
            int shortNameIndex = b.d(cursor, "shortName");
            int stateIndex = b.d(cursor, "state");
            int statusMessageIndex = b.d(cursor, "statusMessage");
            int timezoneIndex = b.d(cursor, "timezone");
            int timezoneLongFormatIndex = b.d(cursor, "timezoneLongFormat");
            int typeIndex = b.d(cursor, "type");
            int urlsIndex = b.d(cursor, "urls");
            int userIdIndex = b.d(cursor, "userId");
            int usersOnlyIndex = b.d(cursor, "usersOnly");
            // Each returned row is matched back to the map by its key. The containsKey test skips
            // any row whose key was not requested, and put replaces the placeholder, so if two
            // rows shared a key the later one would win.
            while (cursor.moveToNext()) {
                String parentKey = cursor.getString(keyColumnIndex);
                if (contactsByKey.containsKey(parentKey)) {
                    // Nullable columns are checked with isNull first, so an absent value becomes
                    // null rather than 0. Each list column is read as text and passed to
                    // toStringList, mirroring the adapter's fromStringList.
                    Long companyId = cursor.isNull(companyIdIndex) ? null : Long.valueOf(cursor.getLong(companyIdIndex));
                    String companyName = cursor.isNull(companyNameIndex) ? null : cursor.getString(companyNameIndex);
                    String contactId = cursor.isNull(contactIdIndex) ? null : cursor.getString(contactIdIndex);
                    long dateModified = cursor.getLong(dateModifiedIndex);
                    String dialString = cursor.isNull(dialStringIndex) ? null : cursor.getString(dialStringIndex);
                    String didsValue = cursor.isNull(didsIndex) ? null : cursor.getString(didsIndex);
                    List<String> dids = getCollectionConverter().toStringList(didsValue);
                    String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                    String displayPrimaryFax = cursor.isNull(displayPrimaryFaxIndex) ? null : cursor.getString(displayPrimaryFaxIndex);
                    String displayPrimaryPhone = cursor.isNull(displayPrimaryPhoneIndex) ? null : cursor.getString(displayPrimaryPhoneIndex);
                    boolean editable = cursor.getInt(editableIndex) != 0;
                    String emailsValue = cursor.isNull(emailsIndex) ? null : cursor.getString(emailsIndex);
                    List<String> emails = getCollectionConverter().toStringList(emailsValue);
                    String extension = cursor.isNull(extensionIndex) ? null : cursor.getString(extensionIndex);
                    String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                    String groupKeysValue = cursor.isNull(groupKeysIndex) ? null : cursor.getString(groupKeysIndex);
                    List<String> groupKeys = getCollectionConverter().toStringList(groupKeysValue);
                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                    Integer isDialbotValue = cursor.isNull(isDialbotIndex) ? null : Integer.valueOf(cursor.getInt(isDialbotIndex));
                    Boolean isDialbot = isDialbotValue == null ? null : Boolean.valueOf(isDialbotValue.intValue() != 0);
                    Integer isSharedValue = cursor.isNull(isSharedIndex) ? null : Integer.valueOf(cursor.getInt(isSharedIndex));
                    Boolean isShared = isSharedValue == null ? null : Boolean.valueOf(isSharedValue.intValue() != 0);
                    String jobTitle = cursor.isNull(jobTitleIndex) ? null : cursor.getString(jobTitleIndex);
                    String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                    String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                    String localId = cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex);
                    String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                    String owner = cursor.isNull(ownerIndex) ? null : cursor.getString(ownerIndex);
                    String phonesValue = cursor.isNull(phonesIndex) ? null : cursor.getString(phonesIndex);
                    List<String> phones = getCollectionConverter().toStringList(phonesValue);
                    String presence = cursor.isNull(presenceIndex) ? null : cursor.getString(presenceIndex);
                    String primaryEmail = cursor.isNull(primaryEmailIndex) ? null : cursor.getString(primaryEmailIndex);
                    String primaryFax = cursor.isNull(primaryFaxIndex) ? null : cursor.getString(primaryFaxIndex);
                    String primaryPhone = cursor.isNull(primaryPhoneIndex) ? null : cursor.getString(primaryPhoneIndex);
                    String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                    String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                    String statusMessage = cursor.isNull(statusMessageIndex) ? null : cursor.getString(statusMessageIndex);
                    String timezone = cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex);
                    String timezoneLongFormat = cursor.isNull(timezoneLongFormatIndex) ? null : cursor.getString(timezoneLongFormatIndex);
                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                    String urlsValue = cursor.isNull(urlsIndex) ? null : cursor.getString(urlsIndex);
                    List<String> urls = getCollectionConverter().toStringList(urlsValue);
                    Long userId = cursor.isNull(userIdIndex) ? null : Long.valueOf(cursor.getLong(userIdIndex));
                    boolean usersOnly = cursor.getInt(usersOnlyIndex) != 0;
                    contactsByKey.put(parentKey, new BaseContact(companyId, companyName, contactId, dateModified, dialString, dids, displayName, displayPrimaryFax, displayPrimaryPhone, editable, emails, extension, firstName, groupKeys, id, imageUrl, isDialbot, isShared, jobTitle, key, lastName, localId, location, owner, phones, presence, primaryEmail, primaryFax, primaryPhone, shortName, state, statusMessage, timezone, timezoneLongFormat, type, urls, userId, usersOnly));
                }
            }
        } finally {
            // Closing in finally means an exception from a converter or constructor partway
            // through the rows still releases the cursor before the error reaches the caller.
            cursor.close();
        }
    }

    /**
     * Fills the caller's prepared sets instead of returning a value. On entry each key maps to an
     * empty HashSet, and every ContactAssistant row whose key matches is added to that set; keys
     * with no rows keep their empty set, never null.
     */
    private void loadContactAssistants(a<String, HashSet<ContactAssistant>> assistantsByKey) {
        Set<String> keySet = assistantsByKey.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (assistantsByKey.size() > 999) {
            a<String, HashSet<ContactAssistant>> batch = new a<>(999);
            int size = assistantsByKey.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                // The chunk receives the same HashSet objects as the full map, through valueAt.
                // Rows added during the recursive call therefore land directly in the caller's
                // sets, which is why, unlike loadBaseContacts, no putAll follows.
                batch.put(assistantsByKey.keyAt(index), assistantsByKey.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadContactAssistants(batch);
                    batch = new a<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadContactAssistants(batch);
            }
            return;
        }
        StringBuilder builder = g.b();
        // A contact with several assistants yields several rows, and all of them are added to that
        // contact's one set below.
        builder.append("SELECT `key`,`assistantKey` FROM `ContactAssistant` WHERE `key` IN (");
        int keyCount = keySet.size();
        g.a(builder, keyCount);
        builder.append(")");
        n query = n.c(builder.toString(), keyCount);
        int argIndex = 1;
        for (String item : keySet) {
            if (item == null) {
                query.F1(argIndex);
            } else {
                query.X0(argIndex, item);
            }
            argIndex++;
        }
        Cursor cursor = c.c(__db, query, false, null);
        try {
            int keyColumnIndex = b.c(cursor, "key");
            if (keyColumnIndex == -1) {
                return;
            }
            int keyIndex = b.d(cursor, "key");
            int assistantKeyIndex = b.d(cursor, "assistantKey");
            while (cursor.moveToNext()) {
                // The set is fetched by the row's key column. A row whose key was not requested
                // gets null here and is skipped rather than creating a new entry.
                HashSet<ContactAssistant> assistants = assistantsByKey.get(cursor.getString(keyColumnIndex));
                if (assistants != null) {
                    String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                    String assistantKey = cursor.isNull(assistantKeyIndex) ? null : cursor.getString(assistantKeyIndex);
                    assistants.add(new ContactAssistant(key, assistantKey));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Works like loadContactAssistants against the ContactExecutive table: the caller's empty sets
     * are shared with each chunk and filled in place, and keys with no executives keep their empty
     * set.
     */
    private void loadContactExecutives(a<String, HashSet<ContactExecutive>> executivesByKey) {
        Set<String> keySet = executivesByKey.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (executivesByKey.size() > 999) {
            a<String, HashSet<ContactExecutive>> batch = new a<>(999);
            int size = executivesByKey.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(executivesByKey.keyAt(index), executivesByKey.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadContactExecutives(batch);
                    batch = new a<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadContactExecutives(batch);
            }
            return;
        }
        StringBuilder builder = g.b();
        builder.append("SELECT `key`,`executiveKey` FROM `ContactExecutive` WHERE `key` IN (");
        int keyCount = keySet.size();
        g.a(builder, keyCount);
        builder.append(")");
        n query = n.c(builder.toString(), keyCount);
        int argIndex = 1;
        for (String item : keySet) {
            if (item == null) {
                query.F1(argIndex);
            } else {
                query.X0(argIndex, item);
            }
            argIndex++;
        }
        Cursor cursor = c.c(__db, query, false, null);
        try {
            int keyColumnIndex = b.c(cursor, "key");
            if (keyColumnIndex == -1) {
                return;
            }
            int keyIndex = b.d(cursor, "key");
            int executiveKeyIndex = b.d(cursor, "executiveKey");
            while (cursor.moveToNext()) {
                HashSet<ContactExecutive> executives = executivesByKey.get(cursor.getString(keyColumnIndex));
                if (executives != null) {
                    String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                    String executiveKey = cursor.isNull(executiveKeyIndex) ? null : cursor.getString(executiveKeyIndex);
                    executives.add(new ContactExecutive(key, executiveKey));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Works like loadBaseContacts. Every key starts mapped to null and ends mapped to a new
     * ContactWorkingHours when a row exists, so chunks need putAll to bring their results back.
     */
    private void loadContactWorkingHours(a<String, ContactWorkingHours> workingHoursByKey) {
        Set<String> keySet = workingHoursByKey.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (workingHoursByKey.size() > 999) {
            a<String, ContactWorkingHours> batch = new a<>(999);
            int size = workingHoursByKey.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                // Null placeholders, not the caller's values, go into the chunk; the results reach
                // the caller only through the putAll calls that follow each recursive call.
                batch.put(workingHoursByKey.keyAt(index), null);
                index++;
                if (++batchCount == 999) {
                    loadContactWorkingHours(batch);
                    workingHoursByKey.putAll((Map<String, ContactWorkingHours>) batch);
                    batch = new a<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadContactWorkingHours(batch);
                workingHoursByKey.putAll((Map<String, ContactWorkingHours>) batch);
            }
            return;
        }
        StringBuilder builder = g.b();
        builder.append("SELECT `key`,`workingHours` FROM `ContactWorkingHours` WHERE `key` IN (");
        int keyCount = keySet.size();
        g.a(builder, keyCount);
        builder.append(")");
        n query = n.c(builder.toString(), keyCount);
        int argIndex = 1;
        for (String item : keySet) {
            if (item == null) {
                query.F1(argIndex);
            } else {
                query.X0(argIndex, item);
            }
            argIndex++;
        }
        Cursor cursor = c.c(__db, query, false, null);
        try {
            int keyColumnIndex = b.c(cursor, "key");
            if (keyColumnIndex == -1) {
                return;
            }
            int keyIndex = b.d(cursor, "key");
            int workingHoursIndex = b.d(cursor, "workingHours");
            while (cursor.moveToNext()) {
                String parentKey = cursor.getString(keyColumnIndex);
                if (workingHoursByKey.containsKey(parentKey)) {
                    String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                    String workingHoursValue = cursor.isNull(workingHoursIndex) ? null : cursor.getString(workingHoursIndex);
                    WorkingHours workingHours = getCollectionConverter().toWorkingHours(workingHoursValue);
                    // put replaces the placeholder with a new object built from the row, so each
                    // key ends with at most one working-hours value; if two rows shared a key, the
                    // later row would win.
                    workingHoursByKey.put(parentKey, new ContactWorkingHours(key, workingHours));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Appends PhoneNumber rows to the caller's prepared lists, one list per contact key, in the
     * order the cursor returns them. Contacts with no numbers keep an empty list.
     */
    private void loadPhoneNumbers(a<String, ArrayList<PhoneNumber>> phoneNumbersByKey) {
        Set<String> keySet = phoneNumbersByKey.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (phoneNumbersByKey.size() > 999) {
            a<String, ArrayList<PhoneNumber>> batch = new a<>(999);
            int size = phoneNumbersByKey.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                // Shares the caller's ArrayList objects with each chunk, so numbers appended
                // during the recursive call are already in the full map and nothing is copied
                // back.
                batch.put(phoneNumbersByKey.keyAt(index), phoneNumbersByKey.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadPhoneNumbers(batch);
                    batch = new a<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadPhoneNumbers(batch);
            }
            return;
        }
        StringBuilder builder = g.b();
        // Unlike the other loaders, rows are selected by contactKey rather than key. The same
        // column is used below both to find the target list and to fill PhoneNumber.contactKey.
        builder.append("SELECT `areaCode`,`country`,`display`,`isTollfree`,`label`,`labelEdited`,`messages_notification`,`number`,`contactKey` FROM `PhoneNumber` WHERE `contactKey` IN (");
        int keyCount = keySet.size();
        g.a(builder, keyCount);
        builder.append(")");
        n query = n.c(builder.toString(), keyCount);
        int argIndex = 1;
        for (String item : keySet) {
            if (item == null) {
                query.F1(argIndex);
            } else {
                query.X0(argIndex, item);
            }
            argIndex++;
        }
        Cursor cursor = c.c(__db, query, false, null);
        try {
            // The lookup column here is contactKey. If it yields -1, no list is touched and every
            // contact keeps an empty list.
            int keyColumnIndex = b.c(cursor, "contactKey");
            if (keyColumnIndex == -1) {
                return;
            }
            int areaCodeIndex = b.d(cursor, "areaCode");
            int countryIndex = b.d(cursor, "country");
            int displayIndex = b.d(cursor, "display");
            int isTollfreeIndex = b.d(cursor, "isTollfree");
            int labelIndex = b.d(cursor, "label");
            int labelEditedIndex = b.d(cursor, "labelEdited");
            int messagesNotificationIndex = b.d(cursor, "messages_notification");
            int numberIndex = b.d(cursor, "number");
            int contactKeyIndex = b.d(cursor, "contactKey");
            while (cursor.moveToNext()) {
                ArrayList<PhoneNumber> phoneNumbers = phoneNumbersByKey.get(cursor.getString(keyColumnIndex));
                if (phoneNumbers != null) {
                    String areaCode = cursor.isNull(areaCodeIndex) ? null : cursor.getString(areaCodeIndex);
                    String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                    String display = cursor.isNull(displayIndex) ? null : cursor.getString(displayIndex);
                    boolean isTollfree = cursor.getInt(isTollfreeIndex) != 0;
                    String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                    boolean labelEdited = cursor.getInt(labelEditedIndex) != 0;
                    boolean messagesNotification = cursor.getInt(messagesNotificationIndex) != 0;
                    String number = cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex);
                    String contactKey = cursor.isNull(contactKeyIndex) ? null : cursor.getString(contactKeyIndex);
                    phoneNumbers.add(new PhoneNumber(areaCode, country, display, isTollfree, label, labelEdited, messagesNotification, number, contactKey));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Names CollectionConverter as the one converter class this DAO needs; getCollectionConverter
     * asks the database for an instance of exactly this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Arrays.asList(CollectionConverter.class);
    }

    /**
     * Writes every given row through the working-hours adapter in one transaction.
     * setTransactionSuccessful is reached only after j() returns, so if any row throws,
     * endTransaction in the finally rolls back the rows already written and none of the array is
     * stored. An existing row that conflicts on a unique constraint is replaced, as INSERT OR
     * REPLACE specifies.
     */
    @Override
    public Object insertWorkingHours(final ContactWorkingHours[] contactWorkingHoursArr, d<? super E> continuation) {
        return h.c(__db, true, new Callable<E>() {
            @Override
            public E call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContactWorkingHours.j(contactWorkingHoursArr);
                    __db.setTransactionSuccessful();
                    return E.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Binds contactKey and targetKey before the transaction opens and calls Z() inside it. In the
     * finally, the transaction ends before the statement is handed back with f(), and that order
     * holds whether or not Z() throws. A null key in either position matches no row, so nothing
     * changes.
     */
    @Override
    public Object markAffinityRead(final String contactKey, final String targetKey, d<? super E> continuation) {
        return h.c(__db, true, new Callable<E>() {
            @Override
            public E call() {
                f statement = __preparedStmtOfMarkReadForTarget.a();
                if (contactKey == null) {
                    statement.F1(1);
                } else {
                    statement.X0(1, contactKey);
                }
                if (targetKey == null) {
                    statement.F1(2);
                } else {
                    statement.X0(2, targetKey);
                }
                __db.beginTransaction();
                try {
                    statement.Z();
                    __db.setTransactionSuccessful();
                    return E.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfMarkReadForTarget.f(statement);
                }
            }
        }, continuation);
    }

    /**
     * Binds every key from the collection when the method is called, then reads the matching
     * BaseContact rows inside the Callable given to h.b. Rows come back in the order SQLite
     * returns them, not in collection order. A key listed twice still yields its row once, and a
     * key with no row is simply absent, so the list can be shorter than the input.
     */
    @Override
    public Object getBaseContactsByKeys(Collection<String> collection, d<? super List<BaseContact>> continuation) {
        StringBuilder builder = g.b();
        builder.append("SELECT * FROM basecontact WHERE `key` IN (");
        int size = collection.size();
        g.a(builder, size);
        builder.append(")");
        final n query = n.c(builder.toString(), size);
        int argIndex = 1;
        for (String item : collection) {
            if (item == null) {
                query.F1(argIndex);
            } else {
                query.X0(argIndex, item);
            }
            argIndex++;
        }
        CancellationSignal signal = c.a();
        return h.b(__db, false, signal, new Callable<List<BaseContact>>() {
            @Override
            public List<BaseContact> call() {
                Cursor cursor = c.c(__db, query, false, null);
                List<BaseContact> contacts;
                try {
                    int companyIdIndex = b.d(cursor, "companyId");
                    int companyNameIndex = b.d(cursor, "companyName");
                    int contactIdIndex = b.d(cursor, "contactId");
                    int dateModifiedIndex = b.d(cursor, "dateModified");
                    int dialStringIndex = b.d(cursor, "dialString");
                    int didsIndex = b.d(cursor, "dids");
                    int displayNameIndex = b.d(cursor, "displayName");
                    int displayPrimaryFaxIndex = b.d(cursor, "displayPrimaryFax");
                    int displayPrimaryPhoneIndex = b.d(cursor, "displayPrimaryPhone");
                    int editableIndex = b.d(cursor, "editable");
                    int emailsIndex = b.d(cursor, "emails");
                    int extensionIndex = b.d(cursor, "extension");
                    int firstNameIndex = b.d(cursor, "firstName");
                    int groupKeysIndex = b.d(cursor, "groupKeys");
                    int idIndex = b.d(cursor, "id");
                    int imageUrlIndex = b.d(cursor, "imageUrl");
                    int isDialbotIndex = b.d(cursor, "isDialbot");
                    int isSharedIndex = b.d(cursor, "isShared");
                    int jobTitleIndex = b.d(cursor, "jobTitle");
                    int keyIndex = b.d(cursor, "key");
                    int lastNameIndex = b.d(cursor, "lastName");
                    int localIdIndex = b.d(cursor, "localId");
                    int locationIndex = b.d(cursor, "location");
                    int ownerIndex = b.d(cursor, "owner");
                    int phonesIndex = b.d(cursor, "phones");
                    int presenceIndex = b.d(cursor, "presence");
                    int primaryEmailIndex = b.d(cursor, "primaryEmail");
                    int primaryFaxIndex = b.d(cursor, "primaryFax");
                    int primaryPhoneIndex = b.d(cursor, "primaryPhone");
                    int shortNameIndex = b.d(cursor, "shortName");
                    int stateIndex = b.d(cursor, "state");
                    int statusMessageIndex = b.d(cursor, "statusMessage");
                    int timezoneIndex = b.d(cursor, "timezone");
                    int timezoneLongFormatIndex = b.d(cursor, "timezoneLongFormat");
                    int typeIndex = b.d(cursor, "type");
                    int urlsIndex = b.d(cursor, "urls");
                    int userIdIndex = b.d(cursor, "userId");
                    int usersOnlyIndex = b.d(cursor, "usersOnly");
                    // The list is presized to the cursor's row count. Each row yields exactly one
                    // BaseContact, decoded the same way loadBaseContacts decodes it.
                    contacts = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long companyId = cursor.isNull(companyIdIndex) ? null : Long.valueOf(cursor.getLong(companyIdIndex));
                        String companyName = cursor.isNull(companyNameIndex) ? null : cursor.getString(companyNameIndex);
                        String contactId = cursor.isNull(contactIdIndex) ? null : cursor.getString(contactIdIndex);
                        long dateModified = cursor.getLong(dateModifiedIndex);
                        String dialString = cursor.isNull(dialStringIndex) ? null : cursor.getString(dialStringIndex);
                        String didsValue = cursor.isNull(didsIndex) ? null : cursor.getString(didsIndex);
                        List<String> dids = ContactDao_Impl.this.getCollectionConverter().toStringList(didsValue);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String displayPrimaryFax = cursor.isNull(displayPrimaryFaxIndex) ? null : cursor.getString(displayPrimaryFaxIndex);
                        String displayPrimaryPhone = cursor.isNull(displayPrimaryPhoneIndex) ? null : cursor.getString(displayPrimaryPhoneIndex);
                        boolean editable = cursor.getInt(editableIndex) != 0;
                        String emailsValue = cursor.isNull(emailsIndex) ? null : cursor.getString(emailsIndex);
                        List<String> emails = ContactDao_Impl.this.getCollectionConverter().toStringList(emailsValue);
                        String extension = cursor.isNull(extensionIndex) ? null : cursor.getString(extensionIndex);
                        String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                        String groupKeysValue = cursor.isNull(groupKeysIndex) ? null : cursor.getString(groupKeysIndex);
                        List<String> groupKeys = ContactDao_Impl.this.getCollectionConverter().toStringList(groupKeysValue);
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        Integer isDialbotValue = cursor.isNull(isDialbotIndex) ? null : Integer.valueOf(cursor.getInt(isDialbotIndex));
                        Boolean isDialbot = isDialbotValue == null ? null : Boolean.valueOf(isDialbotValue.intValue() != 0);
                        Integer isSharedValue = cursor.isNull(isSharedIndex) ? null : Integer.valueOf(cursor.getInt(isSharedIndex));
                        Boolean isShared = isSharedValue == null ? null : Boolean.valueOf(isSharedValue.intValue() != 0);
                        String jobTitle = cursor.isNull(jobTitleIndex) ? null : cursor.getString(jobTitleIndex);
                        String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                        String localId = cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex);
                        String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                        String owner = cursor.isNull(ownerIndex) ? null : cursor.getString(ownerIndex);
                        String phonesValue = cursor.isNull(phonesIndex) ? null : cursor.getString(phonesIndex);
                        List<String> phones = ContactDao_Impl.this.getCollectionConverter().toStringList(phonesValue);
                        String presence = cursor.isNull(presenceIndex) ? null : cursor.getString(presenceIndex);
                        String primaryEmail = cursor.isNull(primaryEmailIndex) ? null : cursor.getString(primaryEmailIndex);
                        String primaryFax = cursor.isNull(primaryFaxIndex) ? null : cursor.getString(primaryFaxIndex);
                        String primaryPhone = cursor.isNull(primaryPhoneIndex) ? null : cursor.getString(primaryPhoneIndex);
                        String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                        String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        String statusMessage = cursor.isNull(statusMessageIndex) ? null : cursor.getString(statusMessageIndex);
                        String timezone = cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex);
                        String timezoneLongFormat = cursor.isNull(timezoneLongFormatIndex) ? null : cursor.getString(timezoneLongFormatIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        String urlsValue = cursor.isNull(urlsIndex) ? null : cursor.getString(urlsIndex);
                        List<String> urls = ContactDao_Impl.this.getCollectionConverter().toStringList(urlsValue);
                        Long userId = cursor.isNull(userIdIndex) ? null : Long.valueOf(cursor.getLong(userIdIndex));
                        boolean usersOnly = cursor.getInt(usersOnlyIndex) != 0;
                        contacts.add(new BaseContact(companyId, companyName, contactId, dateModified, dialString, dids, displayName, displayPrimaryFax, displayPrimaryPhone, editable, emails, extension, firstName, groupKeys, id, imageUrl, isDialbot, isShared, jobTitle, key, lastName, localId, location, owner, phones, presence, primaryEmail, primaryFax, primaryPhone, shortName, state, statusMessage, timezone, timezoneLongFormat, type, urls, userId, usersOnly));
                    }
                } finally {
                    // Both the cursor and the query are released in finally once this single read
                    // is done, whereas the observe methods keep their query until finalize.
                    cursor.close();
                    query.release();
                }
                return contacts;
            }
        }, continuation);
    }

    /**
     * Runs the ContactDao default body for refreshContact inside RoomDatabaseKt.withTransaction,
     * passing this DAO as the receiver. Everything that body reads and writes through this object
     * commits together, or not at all if it throws.
     */
    @Override
    public Object refreshContact(final String key, d<? super E> continuation) {
        return RoomDatabaseKt.withTransaction(__db, new l<d<? super E>, Object>() {
            @Override
            public Object invoke(d<? super E> transactionContinuation) {
                return ContactDao.DefaultImpls.refreshContact(ContactDao_Impl.this, key, transactionContinuation);
            }
        }, continuation);
    }

    /**
     * Binds the contact key once and returns what h.a builds from a Callable that reads at most
     * one BaseContact; the array names basecontact as the table that Callable reads. The same
     * bound query object is used every time call() runs, and it is released only in finalize.
     */
    @Override
    public sdk.pendo.io.zk.g<BaseContact> observeBaseContact(String contactKey) {
        final n query = n.c("SELECT * FROM basecontact WHERE `key` = ?", 1);
        if (contactKey == null) {
            query.F1(1);
        } else {
            query.X0(1, contactKey);
        }
        return h.a(__db, false, new String[]{"basecontact"}, new Callable<BaseContact>() {
            @Override
            public BaseContact call() {
                Cursor cursor = c.c(__db, query, false, null);
                BaseContact contact;
                try {
                    int companyIdIndex = b.d(cursor, "companyId");
                    int companyNameIndex = b.d(cursor, "companyName");
                    int contactIdIndex = b.d(cursor, "contactId");
                    int dateModifiedIndex = b.d(cursor, "dateModified");
                    int dialStringIndex = b.d(cursor, "dialString");
                    int didsIndex = b.d(cursor, "dids");
                    int displayNameIndex = b.d(cursor, "displayName");
                    int displayPrimaryFaxIndex = b.d(cursor, "displayPrimaryFax");
                    int displayPrimaryPhoneIndex = b.d(cursor, "displayPrimaryPhone");
                    int editableIndex = b.d(cursor, "editable");
                    int emailsIndex = b.d(cursor, "emails");
                    int extensionIndex = b.d(cursor, "extension");
                    int firstNameIndex = b.d(cursor, "firstName");
                    int groupKeysIndex = b.d(cursor, "groupKeys");
                    int idIndex = b.d(cursor, "id");
                    int imageUrlIndex = b.d(cursor, "imageUrl");
                    int isDialbotIndex = b.d(cursor, "isDialbot");
                    int isSharedIndex = b.d(cursor, "isShared");
                    int jobTitleIndex = b.d(cursor, "jobTitle");
                    int keyIndex = b.d(cursor, "key");
                    int lastNameIndex = b.d(cursor, "lastName");
                    int localIdIndex = b.d(cursor, "localId");
                    int locationIndex = b.d(cursor, "location");
                    int ownerIndex = b.d(cursor, "owner");
                    int phonesIndex = b.d(cursor, "phones");
                    int presenceIndex = b.d(cursor, "presence");
                    int primaryEmailIndex = b.d(cursor, "primaryEmail");
                    int primaryFaxIndex = b.d(cursor, "primaryFax");
                    int primaryPhoneIndex = b.d(cursor, "primaryPhone");
                    int shortNameIndex = b.d(cursor, "shortName");
                    int stateIndex = b.d(cursor, "state");
                    int statusMessageIndex = b.d(cursor, "statusMessage");
                    int timezoneIndex = b.d(cursor, "timezone");
                    int timezoneLongFormatIndex = b.d(cursor, "timezoneLongFormat");
                    int typeIndex = b.d(cursor, "type");
                    int urlsIndex = b.d(cursor, "urls");
                    int userIdIndex = b.d(cursor, "userId");
                    int usersOnlyIndex = b.d(cursor, "usersOnly");
                    // Only the first row is decoded. When no contact has this key, call() returns
                    // null instead of throwing, so consumers must handle a null contact.
                    if (cursor.moveToFirst()) {
                        Long companyId = cursor.isNull(companyIdIndex) ? null : Long.valueOf(cursor.getLong(companyIdIndex));
                        String companyName = cursor.isNull(companyNameIndex) ? null : cursor.getString(companyNameIndex);
                        String contactId = cursor.isNull(contactIdIndex) ? null : cursor.getString(contactIdIndex);
                        long dateModified = cursor.getLong(dateModifiedIndex);
                        String dialString = cursor.isNull(dialStringIndex) ? null : cursor.getString(dialStringIndex);
                        String didsValue = cursor.isNull(didsIndex) ? null : cursor.getString(didsIndex);
                        List<String> dids = ContactDao_Impl.this.getCollectionConverter().toStringList(didsValue);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String displayPrimaryFax = cursor.isNull(displayPrimaryFaxIndex) ? null : cursor.getString(displayPrimaryFaxIndex);
                        String displayPrimaryPhone = cursor.isNull(displayPrimaryPhoneIndex) ? null : cursor.getString(displayPrimaryPhoneIndex);
                        boolean editable = cursor.getInt(editableIndex) != 0;
                        String emailsValue = cursor.isNull(emailsIndex) ? null : cursor.getString(emailsIndex);
                        List<String> emails = ContactDao_Impl.this.getCollectionConverter().toStringList(emailsValue);
                        String extension = cursor.isNull(extensionIndex) ? null : cursor.getString(extensionIndex);
                        String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                        String groupKeysValue = cursor.isNull(groupKeysIndex) ? null : cursor.getString(groupKeysIndex);
                        List<String> groupKeys = ContactDao_Impl.this.getCollectionConverter().toStringList(groupKeysValue);
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        Integer isDialbotValue = cursor.isNull(isDialbotIndex) ? null : Integer.valueOf(cursor.getInt(isDialbotIndex));
                        Boolean isDialbot = isDialbotValue == null ? null : Boolean.valueOf(isDialbotValue.intValue() != 0);
                        Integer isSharedValue = cursor.isNull(isSharedIndex) ? null : Integer.valueOf(cursor.getInt(isSharedIndex));
                        Boolean isShared = isSharedValue == null ? null : Boolean.valueOf(isSharedValue.intValue() != 0);
                        String jobTitle = cursor.isNull(jobTitleIndex) ? null : cursor.getString(jobTitleIndex);
                        String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                        String localId = cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex);
                        String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                        String owner = cursor.isNull(ownerIndex) ? null : cursor.getString(ownerIndex);
                        String phonesValue = cursor.isNull(phonesIndex) ? null : cursor.getString(phonesIndex);
                        List<String> phones = ContactDao_Impl.this.getCollectionConverter().toStringList(phonesValue);
                        String presence = cursor.isNull(presenceIndex) ? null : cursor.getString(presenceIndex);
                        String primaryEmail = cursor.isNull(primaryEmailIndex) ? null : cursor.getString(primaryEmailIndex);
                        String primaryFax = cursor.isNull(primaryFaxIndex) ? null : cursor.getString(primaryFaxIndex);
                        String primaryPhone = cursor.isNull(primaryPhoneIndex) ? null : cursor.getString(primaryPhoneIndex);
                        String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                        String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        String statusMessage = cursor.isNull(statusMessageIndex) ? null : cursor.getString(statusMessageIndex);
                        String timezone = cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex);
                        String timezoneLongFormat = cursor.isNull(timezoneLongFormatIndex) ? null : cursor.getString(timezoneLongFormatIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        String urlsValue = cursor.isNull(urlsIndex) ? null : cursor.getString(urlsIndex);
                        List<String> urls = ContactDao_Impl.this.getCollectionConverter().toStringList(urlsValue);
                        Long userId = cursor.isNull(userIdIndex) ? null : Long.valueOf(cursor.getLong(userIdIndex));
                        boolean usersOnly = cursor.getInt(usersOnlyIndex) != 0;
                        contact = new BaseContact(companyId, companyName, contactId, dateModified, dialString, dids, displayName, displayPrimaryFax, displayPrimaryPhone, editable, emails, extension, firstName, groupKeys, id, imageUrl, isDialbot, isShared, jobTitle, key, lastName, localId, location, owner, phones, presence, primaryEmail, primaryFax, primaryPhone, shortName, state, statusMessage, timezone, timezoneLongFormat, type, urls, userId, usersOnly);
                    } else {
                        contact = null;
                    }
                } finally {
                    cursor.close();
                }
                return contact;
            }

            @Override
            protected void finalize() {
                // Releasing here rather than in call() keeps the bound query usable for every run
                // of call(); the release happens once the Callable object itself is collected.
                query.release();
            }
        });
    }

    /**
     * Counts a target's affinity rows that have unread above 0 and are not tagged as spam.
     * Example: three rows for the target with unread 2, 0 and 5 and no spam tag give a count of 2,
     * not 7, because COUNT counts qualifying rows rather than summing their unread values.
     */
    @Override
    public sdk.pendo.io.zk.g<Integer> observeUnreadCount(String targetKey) {
        // A row whose tags column is NULL is excluded as well, because NULL NOT LIKE '%spam%'
        // yields NULL, not true. SQLite's LIKE ignores ASCII case, so a tag spelled Spam is
        // excluded too.
        final n query = n.c("\n            SELECT COUNT(unread) \n            FROM `ContactAffinity` \n            WHERE `targetKey` = ? AND `tags` NOT LIKE '%spam%' AND unread > 0\n        ", 1);
        if (targetKey == null) {
            query.F1(1);
        } else {
            query.X0(1, targetKey);
        }
        return h.a(__db, true, new String[]{"ContactAffinity"}, new Callable<Integer>() {
            @Override
            public Integer call() {
                Integer count = null;
                // The single COUNT read is wrapped in a transaction. setTransactionSuccessful
                // comes after the cursor is read, and endTransaction runs in the outer finally
                // even if opening the cursor throws.
                __db.beginTransaction();
                try {
                    Cursor cursor = c.c(__db, query, false, null);
                    try {
                        // COUNT always produces exactly one non-NULL row, so count is an integer,
                        // 0 when nothing matches. It stays null only if the cursor has no row at
                        // all.
                        if (cursor.moveToFirst() && !cursor.isNull(0)) {
                            count = Integer.valueOf(cursor.getInt(0));
                        }
                        __db.setTransactionSuccessful();
                        return count;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Same all-or-nothing pattern as insertWorkingHours, applied to PhoneNumber rows. Nothing is
     * deleted first, so existing numbers of the contact that are not in the array stay in the
     * table.
     */
    @Override
    public Object insertPhoneNumbers(final PhoneNumber[] phoneNumberArr, d<? super E> continuation) {
        return h.c(__db, true, new Callable<E>() {
            @Override
            public E call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPhoneNumber.j(phoneNumberArr);
                    __db.setTransactionSuccessful();
                    return E.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Writes the whole array in one transaction through the 38-column adapter. A row that
     * conflicts on a unique constraint is replaced as a whole, so any field left null in the new
     * object ends up NULL in the table.
     */
    @Override
    public Object insertBaseContacts(final BaseContact[] baseContactArr, d<? super E> continuation) {
        return h.c(__db, true, new Callable<E>() {
            @Override
            public E call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfBaseContact.j(baseContactArr);
                    __db.setTransactionSuccessful();
                    return E.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Writes one unread value onto every ContactAffinity row of the target. Example:
     * setUnreadForTarget("t", 0) zeroes all rows of t, after which observeUnreadCount for t yields
     * 0. Passing 3 instead makes every row of t with non-NULL, non-spam tags count toward it.
     */
    @Override
    public Object setUnreadForTarget(final String targetKey, final int unread, d<? super E> continuation) {
        return h.c(__db, true, new Callable<E>() {
            @Override
            public E call() {
                // The statement field is shared between calls, so both positions are bound again
                // on every call before Z() runs: unread goes to position 1 and targetKey to
                // position 2.
                f statement = __preparedStmtOfSetUnreadForTarget.a();
                statement.i1(1, unread);
                if (targetKey == null) {
                    statement.F1(2);
                } else {
                    statement.X0(2, targetKey);
                }
                __db.beginTransaction();
                try {
                    statement.Z();
                    __db.setTransactionSuccessful();
                    return E.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfSetUnreadForTarget.f(statement);
                }
            }
        }, continuation);
    }

    /**
     * Selects FeedItemContact rows whose id is in the given collection; the entries go through X0
     * just as the string keys of the other queries do. Rows missing id, imageUrl, displayName or
     * type are dropped, so every returned item has those four fields set, while key may still be
     * null.
     */
    @Override
    public sdk.pendo.io.zk.g<List<FeedItemContact>> observeFeedItemsById(Collection<String> collection) {
        StringBuilder builder = g.b();
        builder.append(" ");
        builder.append("\n");
        builder.append("        SELECT * FROM `FeedItemContact` ");
        builder.append("\n");
        builder.append("        WHERE `id` IN (");
        int size = collection.size();
        g.a(builder, size);
        builder.append(") ");
        builder.append("\n");
        builder.append("        AND `id` IS NOT NULL");
        builder.append("\n");
        builder.append("        AND `imageUrl` IS NOT NULL");
        builder.append("\n");
        builder.append("        AND `displayName` IS NOT NULL");
        builder.append("\n");
        builder.append("        AND `type` IS NOT NULL");
        builder.append("\n");
        builder.append("        ");
        // The count given to n.c equals the number of values bound below, one per collection entry
        // at positions 1 through size. A null entry takes the F1 branch and matches no row.
        final n query = n.c(builder.toString(), size);
        int argIndex = 1;
        for (String item : collection) {
            if (item == null) {
                query.F1(argIndex);
            } else {
                query.X0(argIndex, item);
            }
            argIndex++;
        }
        // FeedItemContact is the only table this Callable reads, so it is the only name in the
        // array.
        return h.a(__db, false, new String[]{"FeedItemContact"}, new Callable<List<FeedItemContact>>() {
            @Override
            public List<FeedItemContact> call() {
                Cursor cursor = c.c(__db, query, false, null);
                List<FeedItemContact> items;
                try {
                    int displayNameIndex = b.d(cursor, "displayName");
                    int idIndex = b.d(cursor, "id");
                    int imageUrlIndex = b.d(cursor, "imageUrl");
                    int keyIndex = b.d(cursor, "key");
                    int typeIndex = b.d(cursor, "type");
                    items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        items.add(new FeedItemContact(displayName, id, imageUrl, key, type));
                    }
                } finally {
                    cursor.close();
                }
                return items;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Stores assistant links in one all-or-nothing transaction. A row is replaced only where it
     * conflicts on a unique constraint; otherwise it is added alongside the existing rows.
     */
    @Override
    public Object insertContactAssistants(final ContactAssistant[] contactAssistantArr, d<? super E> continuation) {
        return h.c(__db, true, new Callable<E>() {
            @Override
            public E call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContactAssistant.j(contactAssistantArr);
                    __db.setTransactionSuccessful();
                    return E.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns every favourite affinity of the target whose tags mention inbox but not spam, each
     * combined with its contact, assistants, executives, phone numbers and working hours.
     */
    @Override
    public sdk.pendo.io.zk.g<List<ContactWithDetails>> observeFavoriteAffinities(String targetKey) {
        // Example tag lists: [inbox] passes; [inbox, spam] fails the NOT LIKE; [archive] fails the
        // LIKE; a NULL tags column fails both, because LIKE on NULL yields NULL. Any tag that
        // merely contains the letters of inbox or spam also counts, since both tests match
        // substrings.
        final n query = n.c("\n            SELECT * \n            FROM `ContactAffinity` \n            WHERE `targetKey` = ? AND `favorite` = 1 AND `tags` NOT LIKE '%spam%' AND `tags` LIKE '%inbox%'\n        ", 1);
        if (targetKey == null) {
            query.F1(1);
        } else {
            query.X0(1, targetKey);
        }
        // The six names are every table the Callable reads: ContactAffinity for the main query,
        // and the five tables the load helpers query.
        return h.a(__db, true, new String[]{"BaseContact", "ContactAssistant", "ContactExecutive", "PhoneNumber", "ContactWorkingHours", "ContactAffinity"}, new Callable<List<ContactWithDetails>>() {
            @Override
            public List<ContactWithDetails> call() {
                // One transaction spans the affinity query and all five loader queries, so they
                // all read the same state of the tables. setTransactionSuccessful follows the last
                // row, and endTransaction runs in the outer finally.
                __db.beginTransaction();
                List<ContactWithDetails> list;
                try {
                    Cursor cursor = c.c(__db, query, true, null);
                    try {
                        int affinityIndex = b.d(cursor, "affinity");
                        int blockedNumbersIndex = b.d(cursor, "blockedNumbers");
                        int canSmsIndex = b.d(cursor, "canSms");
                        int contactKeyIndex = b.d(cursor, "contactKey");
                        int dateDescriptionIndex = b.d(cursor, "dateDescription");
                        int deletableIndex = b.d(cursor, "deletable");
                        int descriptionIndex = b.d(cursor, "description");
                        int editableIndex = b.d(cursor, "editable");
                        int favoriteIndex = b.d(cursor, "favorite");
                        int isMutedIndex = b.d(cursor, "isMuted");
                        int smsErrorDetailsIndex = b.d(cursor, "smsErrorDetails");
                        int spamNumbersIndex = b.d(cursor, "spamNumbers");
                        int tagsIndex = b.d(cursor, "tags");
                        int targetKeyIndex = b.d(cursor, "targetKey");
                        int unreadIndex = b.d(cursor, "unread");
                        int directionIndex = b.d(cursor, "direction");
                        int typeIndex = b.d(cursor, "type");
                        // Five maps keyed by contactKey. contacts and workingHours start with null
                        // values that the loaders replace, while assistants, executives and
                        // phoneNumbers start with empty collections that the loaders fill in
                        // place.
                        a<String, BaseContact> contacts = new a<>();
                        a<String, HashSet<ContactAssistant>> assistants = new a<>();
                        a<String, HashSet<ContactExecutive>> executives = new a<>();
                        a<String, ArrayList<PhoneNumber>> phoneNumbers = new a<>();
                        a<String, ContactWorkingHours> workingHours = new a<>();
                        // First pass: only collects contact keys, one map entry per distinct key;
                        // no affinity is built yet.
                        while (cursor.moveToNext()) {
                            contacts.put(cursor.getString(contactKeyIndex), null);
                            String keyForAssistants = cursor.getString(contactKeyIndex);
                            // Get-then-put keeps one collection per key, so two affinity rows with
                            // the same contactKey share one set instead of the second replacing
                            // the first.
                            if (assistants.get(keyForAssistants) == null) {
                                assistants.put(keyForAssistants, new HashSet<>());
                            }
                            String keyForExecutives = cursor.getString(contactKeyIndex);
                            if (executives.get(keyForExecutives) == null) {
                                executives.put(keyForExecutives, new HashSet<>());
                            }
                            String keyForPhoneNumbers = cursor.getString(contactKeyIndex);
                            if (phoneNumbers.get(keyForPhoneNumbers) == null) {
                                phoneNumbers.put(keyForPhoneNumbers, new ArrayList<>());
                            }
                            workingHours.put(cursor.getString(contactKeyIndex), null);
                        }
                        // Rewinds to before the first row so the second moveToNext loop walks the
                        // same rows again, now that all related data is loaded.
                        cursor.moveToPosition(-1);
                        // Each loader runs once for all keys together. Forty rows with distinct
                        // keys therefore cost the main query plus five loader queries, not two
                        // hundred, until a loader has to split more than 999 keys.
                        ContactDao_Impl.this.loadBaseContacts(contacts);
                        ContactDao_Impl.this.loadContactAssistants(assistants);
                        ContactDao_Impl.this.loadContactExecutives(executives);
                        ContactDao_Impl.this.loadPhoneNumbers(phoneNumbers);
                        ContactDao_Impl.this.loadContactWorkingHours(workingHours);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ContactAffinity affinity;
                            // The affinity is left null only if all seventeen columns are NULL.
                            // Otherwise every column is decoded, and the primitive ones (affinity,
                            // canSms, deletable, editable, favorite, isMuted, unread) are read
                            // without an isNull check.
                            if (cursor.isNull(affinityIndex) && cursor.isNull(blockedNumbersIndex) && cursor.isNull(canSmsIndex) && cursor.isNull(contactKeyIndex) && cursor.isNull(dateDescriptionIndex) && cursor.isNull(deletableIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(editableIndex) && cursor.isNull(favoriteIndex) && cursor.isNull(isMutedIndex) && cursor.isNull(smsErrorDetailsIndex) && cursor.isNull(spamNumbersIndex) && cursor.isNull(tagsIndex) && cursor.isNull(targetKeyIndex) && cursor.isNull(unreadIndex) && cursor.isNull(directionIndex) && cursor.isNull(typeIndex)) {
                                affinity = null;
                            } else {
                                long affinityValue = cursor.getLong(affinityIndex);
                                String blockedNumbersValue = cursor.isNull(blockedNumbersIndex) ? null : cursor.getString(blockedNumbersIndex);
                                Map<String, String> blockedNumbers = ContactDao_Impl.this.getCollectionConverter().toStringMap(blockedNumbersValue);
                                boolean canSms = cursor.getInt(canSmsIndex) != 0;
                                String affinityContactKey = cursor.isNull(contactKeyIndex) ? null : cursor.getString(contactKeyIndex);
                                Long dateDescription = cursor.isNull(dateDescriptionIndex) ? null : Long.valueOf(cursor.getLong(dateDescriptionIndex));
                                boolean deletable = cursor.getInt(deletableIndex) != 0;
                                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                boolean editable = cursor.getInt(editableIndex) != 0;
                                boolean favorite = cursor.getInt(favoriteIndex) != 0;
                                boolean isMuted = cursor.getInt(isMutedIndex) != 0;
                                String smsErrorDetails = cursor.isNull(smsErrorDetailsIndex) ? null : cursor.getString(smsErrorDetailsIndex);
                                String spamNumbersValue = cursor.isNull(spamNumbersIndex) ? null : cursor.getString(spamNumbersIndex);
                                Map<String, String> spamNumbers = ContactDao_Impl.this.getCollectionConverter().toStringMap(spamNumbersValue);
                                String tagsValue = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                                List<String> tags = ContactDao_Impl.this.getCollectionConverter().toStringList(tagsValue);
                                String affinityTargetKey = cursor.isNull(targetKeyIndex) ? null : cursor.getString(targetKeyIndex);
                                int unread = cursor.getInt(unreadIndex);
                                DescriptionDetails details;
                                // Mirrors the adapter: DescriptionDetails is rebuilt only when
                                // direction or type is present.
                                if (cursor.isNull(directionIndex) && cursor.isNull(typeIndex)) {
                                    details = null;
                                } else {
                                    String direction = cursor.isNull(directionIndex) ? null : cursor.getString(directionIndex);
                                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                    details = new DescriptionDetails(direction, type);
                                }
                                affinity = new ContactAffinity(affinityValue, blockedNumbers, canSms, affinityContactKey, dateDescription, deletable, description, details, editable, favorite, isMuted, smsErrorDetails, spamNumbers, tags, affinityTargetKey, unread);
                            }
                            // contact is null when no BaseContact row has this key, including when
                            // contactKey is null; the ContactWithDetails is still added with that
                            // null contact.
                            BaseContact contact = contacts.get(cursor.getString(contactKeyIndex));
                            HashSet<ContactAssistant> assistantSet = assistants.get(cursor.getString(contactKeyIndex));
                            // Every key seen in the first pass already has a collection, so these
                            // fallbacks only matter if a lookup misses; either way,
                            // ContactWithDetails never receives a null set or list.
                            if (assistantSet == null) {
                                assistantSet = new HashSet<>();
                            }
                            HashSet<ContactExecutive> executiveSet = executives.get(cursor.getString(contactKeyIndex));
                            if (executiveSet == null) {
                                executiveSet = new HashSet<>();
                            }
                            ArrayList<PhoneNumber> numbers = phoneNumbers.get(cursor.getString(contactKeyIndex));
                            if (numbers == null) {
                                numbers = new ArrayList<>();
                            }
                            ContactWorkingHours hours = workingHours.get(cursor.getString(contactKeyIndex));
                            list.add(new ContactWithDetails(affinity, contact, assistantSet, executiveSet, numbers, hours));
                        }
                        __db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
                return list;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Returns the affinity of one contact toward one target with its related rows, or null when no
     * such row exists. The loaders run for the keys of all returned rows, but the WHERE clause
     * pins contactKey, so the maps hold a single key.
     */
    @Override
    public sdk.pendo.io.zk.g<ContactWithDetails> observeAffinityWithDetails(String contactKey, String targetKey) {
        final n query = n.c("SELECT * from contactaffinity WHERE `contactKey` = ? AND `targetKey` = ?", 2);
        if (contactKey == null) {
            query.F1(1);
        } else {
            query.X0(1, contactKey);
        }
        if (targetKey == null) {
            query.F1(2);
        } else {
            query.X0(2, targetKey);
        }
        return h.a(__db, true, new String[]{"BaseContact", "ContactAssistant", "ContactExecutive", "PhoneNumber", "ContactWorkingHours", "contactaffinity"}, new Callable<ContactWithDetails>() {
            @Override
            public ContactWithDetails call() {
                __db.beginTransaction();
                ContactWithDetails contactWithDetails;
                try {
                    Cursor cursor = c.c(__db, query, true, null);
                    try {
                        int affinityIndex = b.d(cursor, "affinity");
                        int blockedNumbersIndex = b.d(cursor, "blockedNumbers");
                        int canSmsIndex = b.d(cursor, "canSms");
                        int contactKeyIndex = b.d(cursor, "contactKey");
                        int dateDescriptionIndex = b.d(cursor, "dateDescription");
                        int deletableIndex = b.d(cursor, "deletable");
                        int descriptionIndex = b.d(cursor, "description");
                        int editableIndex = b.d(cursor, "editable");
                        int favoriteIndex = b.d(cursor, "favorite");
                        int isMutedIndex = b.d(cursor, "isMuted");
                        int smsErrorDetailsIndex = b.d(cursor, "smsErrorDetails");
                        int spamNumbersIndex = b.d(cursor, "spamNumbers");
                        int tagsIndex = b.d(cursor, "tags");
                        int targetKeyIndex = b.d(cursor, "targetKey");
                        int unreadIndex = b.d(cursor, "unread");
                        int directionIndex = b.d(cursor, "direction");
                        int typeIndex = b.d(cursor, "type");
                        a<String, BaseContact> contacts = new a<>();
                        a<String, HashSet<ContactAssistant>> assistants = new a<>();
                        a<String, HashSet<ContactExecutive>> executives = new a<>();
                        a<String, ArrayList<PhoneNumber>> phoneNumbers = new a<>();
                        a<String, ContactWorkingHours> workingHours = new a<>();
                        while (cursor.moveToNext()) {
                            contacts.put(cursor.getString(contactKeyIndex), null);
                            String keyForAssistants = cursor.getString(contactKeyIndex);
                            if (assistants.get(keyForAssistants) == null) {
                                assistants.put(keyForAssistants, new HashSet<>());
                            }
                            String keyForExecutives = cursor.getString(contactKeyIndex);
                            if (executives.get(keyForExecutives) == null) {
                                executives.put(keyForExecutives, new HashSet<>());
                            }
                            String keyForPhoneNumbers = cursor.getString(contactKeyIndex);
                            if (phoneNumbers.get(keyForPhoneNumbers) == null) {
                                phoneNumbers.put(keyForPhoneNumbers, new ArrayList<>());
                            }
                            workingHours.put(cursor.getString(contactKeyIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        ContactDao_Impl.this.loadBaseContacts(contacts);
                        ContactDao_Impl.this.loadContactAssistants(assistants);
                        ContactDao_Impl.this.loadContactExecutives(executives);
                        ContactDao_Impl.this.loadPhoneNumbers(phoneNumbers);
                        ContactDao_Impl.this.loadContactWorkingHours(workingHours);
                        // Only the first row becomes the result; any further rows for the same
                        // pair are ignored.
                        if (cursor.moveToFirst()) {
                            ContactAffinity affinity;
                            if (cursor.isNull(affinityIndex) && cursor.isNull(blockedNumbersIndex) && cursor.isNull(canSmsIndex) && cursor.isNull(contactKeyIndex) && cursor.isNull(dateDescriptionIndex) && cursor.isNull(deletableIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(editableIndex) && cursor.isNull(favoriteIndex) && cursor.isNull(isMutedIndex) && cursor.isNull(smsErrorDetailsIndex) && cursor.isNull(spamNumbersIndex) && cursor.isNull(tagsIndex) && cursor.isNull(targetKeyIndex) && cursor.isNull(unreadIndex) && cursor.isNull(directionIndex) && cursor.isNull(typeIndex)) {
                                affinity = null;
                            } else {
                                long affinityValue = cursor.getLong(affinityIndex);
                                String blockedNumbersValue = cursor.isNull(blockedNumbersIndex) ? null : cursor.getString(blockedNumbersIndex);
                                Map<String, String> blockedNumbers = ContactDao_Impl.this.getCollectionConverter().toStringMap(blockedNumbersValue);
                                boolean canSms = cursor.getInt(canSmsIndex) != 0;
                                String affinityContactKey = cursor.isNull(contactKeyIndex) ? null : cursor.getString(contactKeyIndex);
                                Long dateDescription = cursor.isNull(dateDescriptionIndex) ? null : Long.valueOf(cursor.getLong(dateDescriptionIndex));
                                boolean deletable = cursor.getInt(deletableIndex) != 0;
                                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                boolean editable = cursor.getInt(editableIndex) != 0;
                                boolean favorite = cursor.getInt(favoriteIndex) != 0;
                                boolean isMuted = cursor.getInt(isMutedIndex) != 0;
                                String smsErrorDetails = cursor.isNull(smsErrorDetailsIndex) ? null : cursor.getString(smsErrorDetailsIndex);
                                String spamNumbersValue = cursor.isNull(spamNumbersIndex) ? null : cursor.getString(spamNumbersIndex);
                                Map<String, String> spamNumbers = ContactDao_Impl.this.getCollectionConverter().toStringMap(spamNumbersValue);
                                String tagsValue = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                                List<String> tags = ContactDao_Impl.this.getCollectionConverter().toStringList(tagsValue);
                                String affinityTargetKey = cursor.isNull(targetKeyIndex) ? null : cursor.getString(targetKeyIndex);
                                int unread = cursor.getInt(unreadIndex);
                                DescriptionDetails details;
                                if (cursor.isNull(directionIndex) && cursor.isNull(typeIndex)) {
                                    details = null;
                                } else {
                                    String direction = cursor.isNull(directionIndex) ? null : cursor.getString(directionIndex);
                                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                    details = new DescriptionDetails(direction, type);
                                }
                                affinity = new ContactAffinity(affinityValue, blockedNumbers, canSms, affinityContactKey, dateDescription, deletable, description, details, editable, favorite, isMuted, smsErrorDetails, spamNumbers, tags, affinityTargetKey, unread);
                            }
                            BaseContact contact = contacts.get(cursor.getString(contactKeyIndex));
                            HashSet<ContactAssistant> assistantSet = assistants.get(cursor.getString(contactKeyIndex));
                            if (assistantSet == null) {
                                assistantSet = new HashSet<>();
                            }
                            HashSet<ContactExecutive> executiveSet = executives.get(cursor.getString(contactKeyIndex));
                            if (executiveSet == null) {
                                executiveSet = new HashSet<>();
                            }
                            ArrayList<PhoneNumber> numbers = phoneNumbers.get(cursor.getString(contactKeyIndex));
                            if (numbers == null) {
                                numbers = new ArrayList<>();
                            }
                            ContactWorkingHours hours = workingHours.get(cursor.getString(contactKeyIndex));
                            contactWithDetails = new ContactWithDetails(affinity, contact, assistantSet, executiveSet, numbers, hours);
                        } else {
                            contactWithDetails = null;
                        }
                        __db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
                return contactWithDetails;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Reads the single working-hours row for a key, or null if there is none. It opens no
     * transaction: one query on one table is the whole read, and the query is released in finalize
     * like the other observe methods.
     */
    @Override
    public sdk.pendo.io.zk.g<ContactWorkingHours> observeWorkingHours(String key) {
        final n query = n.c("SELECT * FROM contactworkinghours WHERE `key` = ?", 1);
        if (key == null) {
            query.F1(1);
        } else {
            query.X0(1, key);
        }
        return h.a(__db, false, new String[]{"contactworkinghours"}, new Callable<ContactWorkingHours>() {
            @Override
            public ContactWorkingHours call() {
                ContactWorkingHours contactWorkingHours = null;
                Cursor cursor = c.c(__db, query, false, null);
                try {
                    int keyIndex = b.d(cursor, "key");
                    int workingHoursIndex = b.d(cursor, "workingHours");
                    if (cursor.moveToFirst()) {
                        String hoursKey = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        String workingHoursValue = cursor.isNull(workingHoursIndex) ? null : cursor.getString(workingHoursIndex);
                        WorkingHours workingHours = ContactDao_Impl.this.getCollectionConverter().toWorkingHours(workingHoursValue);
                        contactWorkingHours = new ContactWorkingHours(hoursKey, workingHours);
                    }
                } finally {
                    cursor.close();
                }
                return contactWorkingHours;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Removes the working-hours row for key through the shared delete statement, using the same
     * order as markAffinityRead: bind, Z() inside the transaction, end the transaction, then f().
     * A null key deletes nothing.
     */
    @Override
    public Object deleteWorkingHours(final String key, d<? super E> continuation) {
        return h.c(__db, true, new Callable<E>() {
            @Override
            public E call() {
                f statement = __preparedStmtOfDeleteWorkingHours.a();
                if (key == null) {
                    statement.F1(1);
                } else {
                    statement.X0(1, key);
                }
                __db.beginTransaction();
                try {
                    statement.Z();
                    __db.setTransactionSuccessful();
                    return E.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteWorkingHours.f(statement);
                }
            }
        }, continuation);
    }

    /**
     * Same non-NULL filters as observeFeedItemsById, but matching on key. A requested key whose
     * row lacks id, imageUrl, displayName or type is dropped, so the list can be shorter than the
     * collection.
     */
    @Override
    public sdk.pendo.io.zk.g<List<FeedItemContact>> observeFeedItemsByKey(Collection<String> collection) {
        StringBuilder builder = g.b();
        builder.append(" ");
        builder.append("\n");
        builder.append("        SELECT * FROM `FeedItemContact` ");
        builder.append("\n");
        builder.append("        WHERE `key` IN (");
        int size = collection.size();
        g.a(builder, size);
        builder.append(") ");
        builder.append("\n");
        builder.append("        AND `id` IS NOT NULL");
        builder.append("\n");
        builder.append("        AND `imageUrl` IS NOT NULL ");
        builder.append("\n");
        builder.append("        AND `displayName` IS NOT NULL");
        builder.append("\n");
        builder.append("        AND `type` IS NOT NULL");
        builder.append("\n");
        builder.append("        ");
        final n query = n.c(builder.toString(), size);
        int argIndex = 1;
        for (String item : collection) {
            if (item == null) {
                query.F1(argIndex);
            } else {
                query.X0(argIndex, item);
            }
            argIndex++;
        }
        return h.a(__db, false, new String[]{"FeedItemContact"}, new Callable<List<FeedItemContact>>() {
            @Override
            public List<FeedItemContact> call() {
                Cursor cursor = c.c(__db, query, false, null);
                List<FeedItemContact> items;
                try {
                    int displayNameIndex = b.d(cursor, "displayName");
                    int idIndex = b.d(cursor, "id");
                    int imageUrlIndex = b.d(cursor, "imageUrl");
                    int keyIndex = b.d(cursor, "key");
                    int typeIndex = b.d(cursor, "type");
                    items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        items.add(new FeedItemContact(displayName, id, imageUrl, key, type));
                    }
                } finally {
                    cursor.close();
                }
                return items;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Non-favourite counterpart of observeFavoriteAffinities: same target and tag filters, with
     * favorite = 0, and the result is loaded into ContactWithDetails the same way. Example: a
     * limit of 5 with eight qualifying contacts returns five entries.
     */
    @Override
    public sdk.pendo.io.zk.g<List<ContactWithDetails>> observeRecentAffinities(String targetKey, int limit) {
        // GROUP BY contactKey yields at most one row per contact, and ORDER BY dateDescription
        // DESC puts the newest first. SQLite sorts NULL below every value, so rows whose
        // dateDescription is NULL come last.
        final n query = n.c(" \n        SELECT * \n        FROM `ContactAffinity` \n        WHERE `targetKey` = ? AND `favorite` = 0 AND `tags` NOT LIKE '%spam%' AND `tags` LIKE '%inbox%' \n        GROUP BY `contactKey` \n        ORDER BY dateDescription \n        DESC LIMIT ?\n        ", 2);
        if (targetKey == null) {
            query.F1(1);
        } else {
            query.X0(1, targetKey);
        }
        // limit is bound as an integer at position 2; SQLite treats a negative LIMIT as no limit.
        query.i1(2, limit);
        return h.a(__db, true, new String[]{"BaseContact", "ContactAssistant", "ContactExecutive", "PhoneNumber", "ContactWorkingHours", "ContactAffinity"}, new Callable<List<ContactWithDetails>>() {
            @Override
            public List<ContactWithDetails> call() {
                __db.beginTransaction();
                List<ContactWithDetails> list;
                try {
                    Cursor cursor = c.c(__db, query, true, null);
                    try {
                        int affinityIndex = b.d(cursor, "affinity");
                        int blockedNumbersIndex = b.d(cursor, "blockedNumbers");
                        int canSmsIndex = b.d(cursor, "canSms");
                        int contactKeyIndex = b.d(cursor, "contactKey");
                        int dateDescriptionIndex = b.d(cursor, "dateDescription");
                        int deletableIndex = b.d(cursor, "deletable");
                        int descriptionIndex = b.d(cursor, "description");
                        int editableIndex = b.d(cursor, "editable");
                        int favoriteIndex = b.d(cursor, "favorite");
                        int isMutedIndex = b.d(cursor, "isMuted");
                        int smsErrorDetailsIndex = b.d(cursor, "smsErrorDetails");
                        int spamNumbersIndex = b.d(cursor, "spamNumbers");
                        int tagsIndex = b.d(cursor, "tags");
                        int targetKeyIndex = b.d(cursor, "targetKey");
                        int unreadIndex = b.d(cursor, "unread");
                        int directionIndex = b.d(cursor, "direction");
                        int typeIndex = b.d(cursor, "type");
                        a<String, BaseContact> contacts = new a<>();
                        a<String, HashSet<ContactAssistant>> assistants = new a<>();
                        a<String, HashSet<ContactExecutive>> executives = new a<>();
                        a<String, ArrayList<PhoneNumber>> phoneNumbers = new a<>();
                        a<String, ContactWorkingHours> workingHours = new a<>();
                        while (cursor.moveToNext()) {
                            contacts.put(cursor.getString(contactKeyIndex), null);
                            String keyForAssistants = cursor.getString(contactKeyIndex);
                            if (assistants.get(keyForAssistants) == null) {
                                assistants.put(keyForAssistants, new HashSet<>());
                            }
                            String keyForExecutives = cursor.getString(contactKeyIndex);
                            if (executives.get(keyForExecutives) == null) {
                                executives.put(keyForExecutives, new HashSet<>());
                            }
                            String keyForPhoneNumbers = cursor.getString(contactKeyIndex);
                            if (phoneNumbers.get(keyForPhoneNumbers) == null) {
                                phoneNumbers.put(keyForPhoneNumbers, new ArrayList<>());
                            }
                            workingHours.put(cursor.getString(contactKeyIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        ContactDao_Impl.this.loadBaseContacts(contacts);
                        ContactDao_Impl.this.loadContactAssistants(assistants);
                        ContactDao_Impl.this.loadContactExecutives(executives);
                        ContactDao_Impl.this.loadPhoneNumbers(phoneNumbers);
                        ContactDao_Impl.this.loadContactWorkingHours(workingHours);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ContactAffinity affinity;
                            if (cursor.isNull(affinityIndex) && cursor.isNull(blockedNumbersIndex) && cursor.isNull(canSmsIndex) && cursor.isNull(contactKeyIndex) && cursor.isNull(dateDescriptionIndex) && cursor.isNull(deletableIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(editableIndex) && cursor.isNull(favoriteIndex) && cursor.isNull(isMutedIndex) && cursor.isNull(smsErrorDetailsIndex) && cursor.isNull(spamNumbersIndex) && cursor.isNull(tagsIndex) && cursor.isNull(targetKeyIndex) && cursor.isNull(unreadIndex) && cursor.isNull(directionIndex) && cursor.isNull(typeIndex)) {
                                affinity = null;
                            } else {
                                long affinityValue = cursor.getLong(affinityIndex);
                                String blockedNumbersValue = cursor.isNull(blockedNumbersIndex) ? null : cursor.getString(blockedNumbersIndex);
                                Map<String, String> blockedNumbers = ContactDao_Impl.this.getCollectionConverter().toStringMap(blockedNumbersValue);
                                boolean canSms = cursor.getInt(canSmsIndex) != 0;
                                String affinityContactKey = cursor.isNull(contactKeyIndex) ? null : cursor.getString(contactKeyIndex);
                                Long dateDescription = cursor.isNull(dateDescriptionIndex) ? null : Long.valueOf(cursor.getLong(dateDescriptionIndex));
                                boolean deletable = cursor.getInt(deletableIndex) != 0;
                                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                boolean editable = cursor.getInt(editableIndex) != 0;
                                boolean favorite = cursor.getInt(favoriteIndex) != 0;
                                boolean isMuted = cursor.getInt(isMutedIndex) != 0;
                                String smsErrorDetails = cursor.isNull(smsErrorDetailsIndex) ? null : cursor.getString(smsErrorDetailsIndex);
                                String spamNumbersValue = cursor.isNull(spamNumbersIndex) ? null : cursor.getString(spamNumbersIndex);
                                Map<String, String> spamNumbers = ContactDao_Impl.this.getCollectionConverter().toStringMap(spamNumbersValue);
                                String tagsValue = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                                List<String> tags = ContactDao_Impl.this.getCollectionConverter().toStringList(tagsValue);
                                String affinityTargetKey = cursor.isNull(targetKeyIndex) ? null : cursor.getString(targetKeyIndex);
                                int unread = cursor.getInt(unreadIndex);
                                DescriptionDetails details;
                                if (cursor.isNull(directionIndex) && cursor.isNull(typeIndex)) {
                                    details = null;
                                } else {
                                    String direction = cursor.isNull(directionIndex) ? null : cursor.getString(directionIndex);
                                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                    details = new DescriptionDetails(direction, type);
                                }
                                affinity = new ContactAffinity(affinityValue, blockedNumbers, canSms, affinityContactKey, dateDescription, deletable, description, details, editable, favorite, isMuted, smsErrorDetails, spamNumbers, tags, affinityTargetKey, unread);
                            }
                            BaseContact contact = contacts.get(cursor.getString(contactKeyIndex));
                            HashSet<ContactAssistant> assistantSet = assistants.get(cursor.getString(contactKeyIndex));
                            if (assistantSet == null) {
                                assistantSet = new HashSet<>();
                            }
                            HashSet<ContactExecutive> executiveSet = executives.get(cursor.getString(contactKeyIndex));
                            if (executiveSet == null) {
                                executiveSet = new HashSet<>();
                            }
                            ArrayList<PhoneNumber> numbers = phoneNumbers.get(cursor.getString(contactKeyIndex));
                            if (numbers == null) {
                                numbers = new ArrayList<>();
                            }
                            ContactWorkingHours hours = workingHours.get(cursor.getString(contactKeyIndex));
                            list.add(new ContactWithDetails(affinity, contact, assistantSet, executiveSet, numbers, hours));
                        }
                        __db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
                return list;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Clears favorite on every favourite affinity of the target whose contactKey is not in list,
     * leaving the listed contacts as favourites. Example: favourites A, B and C with list [A, C]
     * leave A and C favourite and clear B.
     */
    @Override
    public Object clearFavorites(final String targetKey, final List<String> list, d<? super E> continuation) {
        return h.c(__db, true, new Callable<E>() {
            @Override
            public E call() {
                StringBuilder builder = g.b();
                builder.append("\n");
                builder.append("            UPDATE `ContactAffinity` ");
                builder.append("\n");
                builder.append("            SET favorite = 0 ");
                builder.append("\n");
                builder.append("            WHERE targetKey = ");
                builder.append("?");
                builder.append(" AND favorite = 1 AND contactKey NOT IN (");
                g.a(builder, list.size());
                builder.append(")");
                builder.append("\n");
                builder.append("        ");
                // Compiled anew on each call because the length of the NOT IN list follows
                // list.size(); there is no shared statement field for it and no f() call
                // afterward.
                f statement = __db.compileStatement(builder.toString());
                if (targetKey == null) {
                    statement.F1(1);
                } else {
                    statement.X0(1, targetKey);
                }
                // Position 1 holds targetKey, so the list starts at 2. With list [A, C], A goes to
                // position 2 and C to position 3.
                int argIndex = 2;
                for (String contactKey : list) {
                    if (contactKey == null) {
                        statement.F1(argIndex);
                    } else {
                        statement.X0(argIndex, contactKey);
                    }
                    argIndex++;
                }
                __db.beginTransaction();
                try {
                    statement.Z();
                    __db.setTransactionSuccessful();
                    return E.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Ranks a target's affinities from highest affinity down and returns up to limit of them with
     * contact details. The contact attached to each entry comes from loadBaseContacts, not from
     * the BaseContact columns of the joined row.
     */
    @Override
    public Object getTopContactsWithDetails(String targetKey, int limit, d<? super List<ContactWithDetails>> continuation) {
        // The JOIN drops affinities whose contactKey has no BaseContact row. bc.state <> 'deleted'
        // drops deleted contacts and also contacts whose state is NULL, since NULL <> 'deleted' is
        // not true. ca.affinity <> 0 drops zero scores but keeps negative ones.
        final n query = n.c("\n        SELECT *\n        FROM ContactAffinity as ca\n        JOIN BaseContact as bc ON ca.contactKey = bc.`key`\n        WHERE bc.state <> 'deleted' \n         AND ca.affinity <> 0\n         AND ca.targetKey = ?\n        ORDER BY affinity\n        DESC\n        LIMIT ?\n    ", 2);
        if (targetKey == null) {
            query.F1(1);
        } else {
            query.X0(1, targetKey);
        }
        query.i1(2, limit);
        CancellationSignal signal = c.a();
        return h.b(__db, true, signal, new Callable<List<ContactWithDetails>>() {
            @Override
            public List<ContactWithDetails> call() {
                __db.beginTransaction();
                List<ContactWithDetails> list;
                try {
                    Cursor cursor = c.c(__db, query, true, null);
                    try {
                        int affinityIndex = b.d(cursor, "affinity");
                        int blockedNumbersIndex = b.d(cursor, "blockedNumbers");
                        int canSmsIndex = b.d(cursor, "canSms");
                        int contactKeyIndex = b.d(cursor, "contactKey");
                        int dateDescriptionIndex = b.d(cursor, "dateDescription");
                        int deletableIndex = b.d(cursor, "deletable");
                        int descriptionIndex = b.d(cursor, "description");
                        int editableIndex = b.d(cursor, "editable");
                        int favoriteIndex = b.d(cursor, "favorite");
                        int isMutedIndex = b.d(cursor, "isMuted");
                        int smsErrorDetailsIndex = b.d(cursor, "smsErrorDetails");
                        int spamNumbersIndex = b.d(cursor, "spamNumbers");
                        int tagsIndex = b.d(cursor, "tags");
                        int targetKeyIndex = b.d(cursor, "targetKey");
                        int unreadIndex = b.d(cursor, "unread");
                        int directionIndex = b.d(cursor, "direction");
                        int typeIndex = b.d(cursor, "type");
                        int contactEditableIndex = b.d(cursor, "editable");
                        int contactTypeIndex = b.d(cursor, "type");
                        a<String, BaseContact> contacts = new a<>();
                        a<String, HashSet<ContactAssistant>> assistants = new a<>();
                        a<String, HashSet<ContactExecutive>> executives = new a<>();
                        a<String, ArrayList<PhoneNumber>> phoneNumbers = new a<>();
                        a<String, ContactWorkingHours> workingHours = new a<>();
                        while (cursor.moveToNext()) {
                            contacts.put(cursor.getString(contactKeyIndex), null);
                            String keyForAssistants = cursor.getString(contactKeyIndex);
                            if (assistants.get(keyForAssistants) == null) {
                                assistants.put(keyForAssistants, new HashSet<>());
                            }
                            String keyForExecutives = cursor.getString(contactKeyIndex);
                            if (executives.get(keyForExecutives) == null) {
                                executives.put(keyForExecutives, new HashSet<>());
                            }
                            String keyForPhoneNumbers = cursor.getString(contactKeyIndex);
                            if (phoneNumbers.get(keyForPhoneNumbers) == null) {
                                phoneNumbers.put(keyForPhoneNumbers, new ArrayList<>());
                            }
                            workingHours.put(cursor.getString(contactKeyIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        ContactDao_Impl.this.loadBaseContacts(contacts);
                        ContactDao_Impl.this.loadContactAssistants(assistants);
                        ContactDao_Impl.this.loadContactExecutives(executives);
                        ContactDao_Impl.this.loadPhoneNumbers(phoneNumbers);
                        ContactDao_Impl.this.loadContactWorkingHours(workingHours);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ContactAffinity affinity;
                            if (cursor.isNull(affinityIndex) && cursor.isNull(blockedNumbersIndex) && cursor.isNull(canSmsIndex) && cursor.isNull(contactKeyIndex) && cursor.isNull(dateDescriptionIndex) && cursor.isNull(deletableIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(editableIndex) && cursor.isNull(favoriteIndex) && cursor.isNull(isMutedIndex) && cursor.isNull(smsErrorDetailsIndex) && cursor.isNull(spamNumbersIndex) && cursor.isNull(tagsIndex) && cursor.isNull(targetKeyIndex) && cursor.isNull(unreadIndex) && cursor.isNull(contactEditableIndex) && cursor.isNull(directionIndex) && cursor.isNull(typeIndex) && cursor.isNull(contactTypeIndex)) {
                                affinity = null;
                            } else {
                                long affinityValue = cursor.getLong(affinityIndex);
                                String blockedNumbersValue = cursor.isNull(blockedNumbersIndex) ? null : cursor.getString(blockedNumbersIndex);
                                Map<String, String> blockedNumbers = ContactDao_Impl.this.getCollectionConverter().toStringMap(blockedNumbersValue);
                                boolean canSms = cursor.getInt(canSmsIndex) != 0;
                                String affinityContactKey = cursor.isNull(contactKeyIndex) ? null : cursor.getString(contactKeyIndex);
                                Long dateDescription = cursor.isNull(dateDescriptionIndex) ? null : Long.valueOf(cursor.getLong(dateDescriptionIndex));
                                boolean deletable = cursor.getInt(deletableIndex) != 0;
                                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                boolean editable = cursor.getInt(editableIndex) != 0;
                                boolean favorite = cursor.getInt(favoriteIndex) != 0;
                                boolean isMuted = cursor.getInt(isMutedIndex) != 0;
                                String smsErrorDetails = cursor.isNull(smsErrorDetailsIndex) ? null : cursor.getString(smsErrorDetailsIndex);
                                String spamNumbersValue = cursor.isNull(spamNumbersIndex) ? null : cursor.getString(spamNumbersIndex);
                                Map<String, String> spamNumbers = ContactDao_Impl.this.getCollectionConverter().toStringMap(spamNumbersValue);
                                String tagsValue = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                                List<String> tags = ContactDao_Impl.this.getCollectionConverter().toStringList(tagsValue);
                                String affinityTargetKey = cursor.isNull(targetKeyIndex) ? null : cursor.getString(targetKeyIndex);
                                int unread = cursor.getInt(unreadIndex);
                                cursor.getInt(contactEditableIndex);
                                DescriptionDetails details;
                                if (cursor.isNull(directionIndex) && cursor.isNull(typeIndex) && cursor.isNull(contactTypeIndex)) {
                                    details = null;
                                } else {
                                    String direction = cursor.isNull(directionIndex) ? null : cursor.getString(directionIndex);
                                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                    if (!cursor.isNull(contactTypeIndex)) {
                                        cursor.getString(contactTypeIndex);
                                    }
                                    details = new DescriptionDetails(direction, type);
                                }
                                affinity = new ContactAffinity(affinityValue, blockedNumbers, canSms, affinityContactKey, dateDescription, deletable, description, details, editable, favorite, isMuted, smsErrorDetails, spamNumbers, tags, affinityTargetKey, unread);
                            }
                            BaseContact contact = contacts.get(cursor.getString(contactKeyIndex));
                            HashSet<ContactAssistant> assistantSet = assistants.get(cursor.getString(contactKeyIndex));
                            if (assistantSet == null) {
                                assistantSet = new HashSet<>();
                            }
                            HashSet<ContactExecutive> executiveSet = executives.get(cursor.getString(contactKeyIndex));
                            if (executiveSet == null) {
                                executiveSet = new HashSet<>();
                            }
                            ArrayList<PhoneNumber> numbers = phoneNumbers.get(cursor.getString(contactKeyIndex));
                            if (numbers == null) {
                                numbers = new ArrayList<>();
                            }
                            ContactWorkingHours hours = workingHours.get(cursor.getString(contactKeyIndex));
                            list.add(new ContactWithDetails(affinity, contact, assistantSet, executiveSet, numbers, hours));
                        }
                        __db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        // Released together with the cursor, because this one-shot read does not
                        // run again.
                        query.release();
                    }
                } finally {
                    __db.endTransaction();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * Removes all numbers of one contact inside a transaction, in the same bind, Z(),
     * end-transaction, f() order as the other single-statement writes.
     */
    @Override
    public Object deletePhoneNumbers(final String contactKey, d<? super E> continuation) {
        return h.c(__db, true, new Callable<E>() {
            @Override
            public E call() {
                f statement = __preparedStmtOfDeletePhoneNumbers.a();
                if (contactKey == null) {
                    statement.F1(1);
                } else {
                    statement.X0(1, contactKey);
                }
                __db.beginTransaction();
                try {
                    statement.Z();
                    __db.setTransactionSuccessful();
                    return E.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeletePhoneNumbers.f(statement);
                }
            }
        }, continuation);
    }

    /**
     * One-shot form of observeFeedItemsByKey with the same filters; the cursor and the query are
     * released as soon as the list is built.
     */
    @Override
    public Object getFeedItemsByKeys(Collection<String> collection, d<? super List<FeedItemContact>> continuation) {
        StringBuilder builder = g.b();
        builder.append(" ");
        builder.append("\n");
        builder.append("        SELECT * FROM feeditemcontact ");
        builder.append("\n");
        builder.append("        WHERE `key` IN (");
        int size = collection.size();
        g.a(builder, size);
        builder.append(") ");
        builder.append("\n");
        builder.append("        AND `id` IS NOT NULL");
        builder.append("\n");
        builder.append("        AND `imageUrl` IS NOT NULL ");
        builder.append("\n");
        builder.append("        AND `displayName` IS NOT NULL");
        builder.append("\n");
        builder.append("        AND `type` IS NOT NULL");
        builder.append("\n");
        builder.append("        ");
        final n query = n.c(builder.toString(), size);
        int argIndex = 1;
        for (String item : collection) {
            if (item == null) {
                query.F1(argIndex);
            } else {
                query.X0(argIndex, item);
            }
            argIndex++;
        }
        CancellationSignal signal = c.a();
        return h.b(__db, false, signal, new Callable<List<FeedItemContact>>() {
            @Override
            public List<FeedItemContact> call() {
                Cursor cursor = c.c(__db, query, false, null);
                List<FeedItemContact> items;
                try {
                    int displayNameIndex = b.d(cursor, "displayName");
                    int idIndex = b.d(cursor, "id");
                    int imageUrlIndex = b.d(cursor, "imageUrl");
                    int keyIndex = b.d(cursor, "key");
                    int typeIndex = b.d(cursor, "type");
                    items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        items.add(new FeedItemContact(displayName, id, imageUrl, key, type));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return items;
            }
        }, continuation);
    }

    /**
     * All-or-nothing write of FeedItemContact rows. The feed queries skip rows missing id,
     * imageUrl, displayName or type, so an item stored with any of those null stays in the table
     * but is never returned by them.
     */
    @Override
    public Object insertFeedItems(final FeedItemContact[] feedItemContactArr, d<? super E> continuation) {
        return h.c(__db, true, new Callable<E>() {
            @Override
            public E call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFeedItemContact.j(feedItemContactArr);
                    __db.setTransactionSuccessful();
                    return E.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes a contact's affinity rows toward every target within one transaction, using the
     * shared delete statement.
     */
    @Override
    public Object deleteAffinities(final String contactKey, d<? super E> continuation) {
        return h.c(__db, true, new Callable<E>() {
            @Override
            public E call() {
                f statement = __preparedStmtOfDeleteAffinities.a();
                if (contactKey == null) {
                    statement.F1(1);
                } else {
                    statement.X0(1, contactKey);
                }
                __db.beginTransaction();
                try {
                    statement.Z();
                    __db.setTransactionSuccessful();
                    return E.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAffinities.f(statement);
                }
            }
        }, continuation);
    }

    /**
     * Writes the array within one transaction. A replaced row takes every new value, so the unread
     * and favorite values in the array overwrite what markAffinityRead, setUnreadForTarget or
     * clearFavorites set earlier.
     */
    @Override
    public Object insertAffinities(final ContactAffinity[] contactAffinityArr, d<? super E> continuation) {
        return h.c(__db, true, new Callable<E>() {
            @Override
            public E call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContactAffinity.j(contactAffinityArr);
                    __db.setTransactionSuccessful();
                    return E.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes one BaseContact row by key within a transaction, using the shared statement.
     */
    @Override
    public Object deleteBaseContact(final String key, d<? super E> continuation) {
        return h.c(__db, true, new Callable<E>() {
            @Override
            public E call() {
                f statement = __preparedStmtOfDeleteBaseContact.a();
                if (key == null) {
                    statement.F1(1);
                } else {
                    statement.X0(1, key);
                }
                __db.beginTransaction();
                try {
                    statement.Z();
                    __db.setTransactionSuccessful();
                    return E.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteBaseContact.f(statement);
                }
            }
        }, continuation);
    }

    /**
     * Hands the collection and appLog to the interface's default upsertContacts inside
     * RoomDatabaseKt.withTransaction, so the writes that body makes commit together, or not at all
     * if it throws.
     */
    @Override
    public Object upsertContacts(final Collection<Contact> collection, final AppLog appLog, d<? super E> continuation) {
        return RoomDatabaseKt.withTransaction(__db, new l<d<? super E>, Object>() {
            @Override
            public Object invoke(d<? super E> transactionContinuation) {
                return ContactDao.DefaultImpls.upsertContacts(ContactDao_Impl.this, collection, appLog, transactionContinuation);
            }
        }, continuation);
    }

    /**
     * Runs the interface's default upsertContactsWithDetails for the whole array inside
     * RoomDatabaseKt.withTransaction, so all of its writes commit as one unit.
     */
    @Override
    public Object upsertContactsWithDetails(final ContactWithDetails[] contactWithDetailsArr, d<? super E> continuation) {
        return RoomDatabaseKt.withTransaction(__db, new l<d<? super E>, Object>() {
            @Override
            public Object invoke(d<? super E> transactionContinuation) {
                return ContactDao.DefaultImpls.upsertContactsWithDetails(ContactDao_Impl.this, contactWithDetailsArr, transactionContinuation);
            }
        }, continuation);
    }

    /**
     * All-or-nothing write of ContactExecutive rows, with rows that conflict on a unique
     * constraint replaced.
     */
    @Override
    public Object insertContactExecutives(final ContactExecutive[] contactExecutiveArr, d<? super E> continuation) {
        return h.c(__db, true, new Callable<E>() {
            @Override
            public E call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContactExecutive.j(contactExecutiveArr);
                    __db.setTransactionSuccessful();
                    return E.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Like getTopContactsWithDetails, further limited to contacts whose bc.type is in the given
     * set. The SQL is rebuilt on each call because the IN list length follows set.size().
     */
    @Override
    public Object getTopContactsByType(String targetKey, Set<String> set, int limit, d<? super List<ContactWithDetails>> continuation) {
        StringBuilder builder = g.b();
        builder.append("\n");
        builder.append("        SELECT *");
        builder.append("\n");
        builder.append("        FROM ContactAffinity as ca");
        builder.append("\n");
        builder.append("        JOIN BaseContact as bc ON ca.contactKey = bc.`key`");
        builder.append("\n");
        builder.append("        WHERE bc.state <> 'deleted' ");
        builder.append("\n");
        builder.append("         AND ca.affinity <> 0");
        builder.append("\n");
        builder.append("         AND ca.targetKey = ");
        builder.append("?");
        builder.append("\n");
        builder.append("         AND bc.type IN (");
        int size = set.size();
        g.a(builder, size);
        builder.append(")");
        builder.append("\n");
        builder.append("        ORDER BY affinity");
        builder.append("\n");
        builder.append("        DESC");
        builder.append("\n");
        builder.append("        LIMIT ");
        builder.append("?");
        builder.append("\n");
        builder.append("    ");
        String sql = builder.toString();
        int argIndex = 2;
        // Placeholder layout: position 1 is targetKey, positions 2 through size + 1 are the types,
        // and size + 2 is the limit. Example: with three types, the limit sits at index 5, and n.c
        // receives 5 as the argument count.
        int limitIndex = size + 2;
        final n query = n.c(sql, limitIndex);
        if (targetKey == null) {
            query.F1(1);
        } else {
            query.X0(1, targetKey);
        }
        for (String type : set) {
            if (type == null) {
                query.F1(argIndex);
            } else {
                query.X0(argIndex, type);
            }
            argIndex++;
        }
        // The limit goes to the last position computed above; with an empty set that is index 2,
        // straight after targetKey.
        query.i1(limitIndex, limit);
        CancellationSignal signal = c.a();
        return h.b(__db, true, signal, new Callable<List<ContactWithDetails>>() {
            @Override
            public List<ContactWithDetails> call() {
                __db.beginTransaction();
                List<ContactWithDetails> list;
                try {
                    Cursor cursor = c.c(__db, query, true, null);
                    try {
                        int affinityIndex = b.d(cursor, "affinity");
                        int blockedNumbersIndex = b.d(cursor, "blockedNumbers");
                        int canSmsIndex = b.d(cursor, "canSms");
                        int contactKeyIndex = b.d(cursor, "contactKey");
                        int dateDescriptionIndex = b.d(cursor, "dateDescription");
                        int deletableIndex = b.d(cursor, "deletable");
                        int descriptionIndex = b.d(cursor, "description");
                        int editableIndex = b.d(cursor, "editable");
                        int favoriteIndex = b.d(cursor, "favorite");
                        int isMutedIndex = b.d(cursor, "isMuted");
                        int smsErrorDetailsIndex = b.d(cursor, "smsErrorDetails");
                        int spamNumbersIndex = b.d(cursor, "spamNumbers");
                        int tagsIndex = b.d(cursor, "tags");
                        int targetKeyIndex = b.d(cursor, "targetKey");
                        int unreadIndex = b.d(cursor, "unread");
                        int directionIndex = b.d(cursor, "direction");
                        int typeIndex = b.d(cursor, "type");
                        int contactEditableIndex = b.d(cursor, "editable");
                        int contactTypeIndex = b.d(cursor, "type");
                        a<String, BaseContact> contacts = new a<>();
                        a<String, HashSet<ContactAssistant>> assistants = new a<>();
                        a<String, HashSet<ContactExecutive>> executives = new a<>();
                        a<String, ArrayList<PhoneNumber>> phoneNumbers = new a<>();
                        a<String, ContactWorkingHours> workingHours = new a<>();
                        while (cursor.moveToNext()) {
                            contacts.put(cursor.getString(contactKeyIndex), null);
                            String keyForAssistants = cursor.getString(contactKeyIndex);
                            if (assistants.get(keyForAssistants) == null) {
                                assistants.put(keyForAssistants, new HashSet<>());
                            }
                            String keyForExecutives = cursor.getString(contactKeyIndex);
                            if (executives.get(keyForExecutives) == null) {
                                executives.put(keyForExecutives, new HashSet<>());
                            }
                            String keyForPhoneNumbers = cursor.getString(contactKeyIndex);
                            if (phoneNumbers.get(keyForPhoneNumbers) == null) {
                                phoneNumbers.put(keyForPhoneNumbers, new ArrayList<>());
                            }
                            workingHours.put(cursor.getString(contactKeyIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        ContactDao_Impl.this.loadBaseContacts(contacts);
                        ContactDao_Impl.this.loadContactAssistants(assistants);
                        ContactDao_Impl.this.loadContactExecutives(executives);
                        ContactDao_Impl.this.loadPhoneNumbers(phoneNumbers);
                        ContactDao_Impl.this.loadContactWorkingHours(workingHours);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ContactAffinity affinity;
                            if (cursor.isNull(affinityIndex) && cursor.isNull(blockedNumbersIndex) && cursor.isNull(canSmsIndex) && cursor.isNull(contactKeyIndex) && cursor.isNull(dateDescriptionIndex) && cursor.isNull(deletableIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(editableIndex) && cursor.isNull(favoriteIndex) && cursor.isNull(isMutedIndex) && cursor.isNull(smsErrorDetailsIndex) && cursor.isNull(spamNumbersIndex) && cursor.isNull(tagsIndex) && cursor.isNull(targetKeyIndex) && cursor.isNull(unreadIndex) && cursor.isNull(contactEditableIndex) && cursor.isNull(directionIndex) && cursor.isNull(typeIndex) && cursor.isNull(contactTypeIndex)) {
                                affinity = null;
                            } else {
                                long affinityValue = cursor.getLong(affinityIndex);
                                String blockedNumbersValue = cursor.isNull(blockedNumbersIndex) ? null : cursor.getString(blockedNumbersIndex);
                                Map<String, String> blockedNumbers = ContactDao_Impl.this.getCollectionConverter().toStringMap(blockedNumbersValue);
                                boolean canSms = cursor.getInt(canSmsIndex) != 0;
                                String affinityContactKey = cursor.isNull(contactKeyIndex) ? null : cursor.getString(contactKeyIndex);
                                Long dateDescription = cursor.isNull(dateDescriptionIndex) ? null : Long.valueOf(cursor.getLong(dateDescriptionIndex));
                                boolean deletable = cursor.getInt(deletableIndex) != 0;
                                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                boolean editable = cursor.getInt(editableIndex) != 0;
                                boolean favorite = cursor.getInt(favoriteIndex) != 0;
                                boolean isMuted = cursor.getInt(isMutedIndex) != 0;
                                String smsErrorDetails = cursor.isNull(smsErrorDetailsIndex) ? null : cursor.getString(smsErrorDetailsIndex);
                                String spamNumbersValue = cursor.isNull(spamNumbersIndex) ? null : cursor.getString(spamNumbersIndex);
                                Map<String, String> spamNumbers = ContactDao_Impl.this.getCollectionConverter().toStringMap(spamNumbersValue);
                                String tagsValue = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                                List<String> tags = ContactDao_Impl.this.getCollectionConverter().toStringList(tagsValue);
                                String affinityTargetKey = cursor.isNull(targetKeyIndex) ? null : cursor.getString(targetKeyIndex);
                                int unread = cursor.getInt(unreadIndex);
                                cursor.getInt(contactEditableIndex);
                                DescriptionDetails details;
                                if (cursor.isNull(directionIndex) && cursor.isNull(typeIndex) && cursor.isNull(contactTypeIndex)) {
                                    details = null;
                                } else {
                                    String direction = cursor.isNull(directionIndex) ? null : cursor.getString(directionIndex);
                                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                    if (!cursor.isNull(contactTypeIndex)) {
                                        cursor.getString(contactTypeIndex);
                                    }
                                    details = new DescriptionDetails(direction, type);
                                }
                                affinity = new ContactAffinity(affinityValue, blockedNumbers, canSms, affinityContactKey, dateDescription, deletable, description, details, editable, favorite, isMuted, smsErrorDetails, spamNumbers, tags, affinityTargetKey, unread);
                            }
                            BaseContact contact = contacts.get(cursor.getString(contactKeyIndex));
                            HashSet<ContactAssistant> assistantSet = assistants.get(cursor.getString(contactKeyIndex));
                            if (assistantSet == null) {
                                assistantSet = new HashSet<>();
                            }
                            HashSet<ContactExecutive> executiveSet = executives.get(cursor.getString(contactKeyIndex));
                            if (executiveSet == null) {
                                executiveSet = new HashSet<>();
                            }
                            ArrayList<PhoneNumber> numbers = phoneNumbers.get(cursor.getString(contactKeyIndex));
                            if (numbers == null) {
                                numbers = new ArrayList<>();
                            }
                            ContactWorkingHours hours = workingHours.get(cursor.getString(contactKeyIndex));
                            list.add(new ContactWithDetails(affinity, contact, assistantSet, executiveSet, numbers, hours));
                        }
                        __db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    __db.endTransaction();
                }
                return list;
            }
        }, continuation);
    }
}
