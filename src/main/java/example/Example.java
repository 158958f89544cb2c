/*
 * Wires the pieces in the order they need: the table is created first, the DAO is pointed at the
 * same database name, then one order is inserted and read back.
 */
package example;

import java.sql.Connection;
import java.sql.DriverManager;

import dao.OrderDao;
import dao.OrderDaoImpl;
import order.Order;

/**
 * A caller's example: stores the order given as arguments (address, name, size) in the
 * in-memory database "mem:pizza", then finds the orders at that address.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		createTable("mem:pizza");
		OrderDao dao = new OrderDaoImpl();
		dao.setDbName("mem:pizza");
		Order o = new Order();
		// Needs at least three arguments; fewer throw ArrayIndexOutOfBoundsException.
		o.setAddress(args[0]);
		o.setName(args[1]);
		o.setSize(args[2]);
		dao.insertOrder(o);
		for (Order found : dao.findByAddress(args[0])) {
			System.out.println("Order " + found.getOrderId() + ": " + found.getName() + ", " + found.getSize());
		}
	}

	/**
	 * Creates table pizzaorder in the given database from pizzaorder.sql.
	 */
	public static void createTable(String dbName) throws Exception {
		// Reads the whole script as one string; a missing resource gives null and so a
		// NullPointerException.
		String sql = new String(Example.class.getResourceAsStream("/pizzaorder.sql").readAllBytes(), "UTF-8");
		try (Connection con = DriverManager.getConnection("jdbc:hsqldb:" + dbName, "sa", "")) {
			con.createStatement().execute(sql);
		}
	}
}
