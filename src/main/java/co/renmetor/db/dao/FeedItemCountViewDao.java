/*
 * Empty DAO interface that declares no queries or other members.
 */
package co.renmetor.db.dao;

public interface FeedItemCountViewDao {
}
