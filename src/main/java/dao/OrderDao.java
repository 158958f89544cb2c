/*
 * Declares storing an order and finding orders by address in a named database.
 */
package dao;

import java.sql.SQLException;
import java.util.List;

import order.Order;

public interface OrderDao {

	void setDbName(String dbName);

	void insertOrder(Order o) throws SQLException;

	List<Order> findByAddress(String address) throws SQLException;

}
