/*
 * Tests the DAO against HSQLDB in-memory databases: each test builds a DAO on a fresh table,
 * inserts orders built from a few values, and compares what comes back field by field. A last test
 * loads the classes without the driver to check that failures surface as SQLException.
 */
package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.SQLException;
import java.util.List;

import org.junit.Test;

import example.Example;
import order.Order;

public class OrderDaoImplTest {

	/**
	 * Each test passes its own database name, so rows from one test don't reach another.
	 */
	private OrderDao daoOn(String dbName) throws Exception {
		Example.createTable(dbName);
		OrderDao dao = new OrderDaoImpl();
		dao.setDbName(dbName);
		return dao;
	}

	private Order order(String address, String name, boolean mushrooms, boolean beef, boolean sausage, String phone) {
		Order o = new Order();
		o.setAddress(address);
		o.setName(name);
		// Size and comments derive from the name, so "Ann" gives "Ann size" and every order
		// differs in each text field.
		o.setSize(name + " size");
		o.setMushrooms(mushrooms);
		o.setBeef(beef);
		o.setSausage(sausage);
		o.setComments(name + " comments");
		o.setPhone(phone);
		return o;
	}

	/** Every field but the generated id, so that two orders can be compared. */
	private String fields(Order o) {
		return o.getAddress() + "|" + o.getName() + "|" + o.getSize() + "|" + o.isMushrooms() + "|" + o.isBeef()
				+ "|" + o.isSausage() + "|" + o.getComments() + "|" + o.getPhone();
	}

	@Test
	public void storedOrdersAreFoundByAddressWithAllFields() throws Exception {
		OrderDao dao = daoOn("mem:store");
		Order ann = order("1 Elm St", "Ann", true, false, true, "555-0101");
		Order bob = order("1 Elm St", "Bob", false, true, false, "555-0102");
		dao.insertOrder(ann);
		// Another address goes between Ann and Bob, so the search must filter, and the asserts
		// expect results in insertion order.
		dao.insertOrder(order("2 Oak Ave", "Cy", true, true, true, "555-0103"));
		dao.insertOrder(bob);

		List<Order> found = dao.findByAddress("1 Elm St");
		assertEquals(2, found.size());
		assertEquals(fields(ann), fields(found.get(0)));
		assertEquals(fields(bob), fields(found.get(1)));
		assertNotEquals(found.get(0).getOrderId(), found.get(1).getOrderId());
	}

	@Test
	public void addressWithNoOrdersGivesEmptyList() throws Exception {
		assertTrue(daoOn("mem:nomatch").findByAddress("9 Nowhere Rd").isEmpty());
	}

	/** Without the driver, neither call may pass for success: both must throw SQLException. */
	@Test
	public void missingDriverIsReportedAsSQLException() throws Exception {
		URL classes = OrderDaoImpl.class.getProtectionDomain().getCodeSource().getLocation();
		// The platform class loader can't see the application classpath, so the DAO and Order load
		// fresh from the classes folder with no HSQLDB driver reachable.
		try (URLClassLoader noDriver = new URLClassLoader(new URL[] { classes }, ClassLoader.getPlatformClassLoader())) {
			Class<?> daoClass = noDriver.loadClass("dao.OrderDaoImpl");
			Class<?> orderClass = noDriver.loadClass("order.Order");
			Object dao = daoClass.getConstructor().newInstance();
			Object[][] calls = { { "insertOrder", orderClass, orderClass.getConstructor().newInstance() },
					{ "findByAddress", String.class, "1 Elm St" } };
			for (Object[] call : calls) {
				try {
					// Reflection wraps whatever the method throws in InvocationTargetException;
					// fail throws AssertionError, which isn't caught here.
					daoClass.getMethod((String) call[0], (Class<?>) call[1]).invoke(dao, call[2]);
					fail(call[0] + " returned normally");
				} catch (InvocationTargetException e) {
					assertTrue(call[0] + " threw " + e.getCause(), e.getCause() instanceof SQLException);
				}
			}
		}
	}
}
