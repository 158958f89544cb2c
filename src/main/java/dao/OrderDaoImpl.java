package dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import order.Order;

public class OrderDaoImpl implements OrderDao {
	private String dbName;


	/* (non-Javadoc)
	 * @see dao.OrderDao#setDbName(java.lang.String)
	 */
	@Override
	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

/* (non-Javadoc)
 * @see dao.OrderDao#insertOrder(order.Order)
 */
@Override
public void insertOrder(Order o) throws SQLException {
	Connection con = null;
	try {
		con = connect();
		// The leading NULL lets the database fill in the order id. The eight values must follow
		// the table's column order: address, name, size, mushrooms, beef, sausage, comments,
		// phone.
		String query = "INSERT INTO pizzaorder VALUES(NULL, ?, ?, ?, ?, ?, ?, ?, ?)"; // create sql
		PreparedStatement stm = con.prepareStatement(query);
		stm.setString(1, o.getAddress());
		stm.setString(2, o.getName());
		stm.setString(3, o.getSize());
		stm.setBoolean(4, o.isMushrooms());
		stm.setBoolean(5, o.isBeef());
		stm.setBoolean(6, o.isSausage());
		stm.setString(7, o.getComments());
		stm.setString(8, o.getPhone());
		int rows = stm.executeUpdate(); //insert data into database
		if (rows != 1) { // should be one, but if not, note it
			System.out.println("Warning: rows inserted should be 1, was: " + rows);
		} else { // should be one row if all went to plan
			System.out.println("Order inserted successfully");
		}
	} catch (ClassNotFoundException e) {
		System.out.println("Error: couldn't find DB driver");
		throw new SQLException("couldn't find DB driver", e);
	} finally {
		// Closing in finally frees the connection even when the insert fails.
		try {
			if (con != null) {
				con.close();//close the connection
			}
		} catch (SQLException e) {
			System.out.println("Error closing connection: " + e);
		}
	}
}
	
/**
 * 	  (non-Javadoc)
 * @see dao.OrderDao#findByAddress(java.lang.String)
 */
@Override
public List<Order> findByAddress(String address) throws SQLException {
	
	// Never null: no match gives an empty list. A missing driver throws SQLException.
	List<Order> retVal = new ArrayList<Order>();
	Connection con = null;
	try {
	con = connect();
	String sql = "SELECT * FROM pizzaorder WHERE address=?";//make sql query
	System.out.println("SQL: " + sql);
	PreparedStatement stm = con.prepareStatement(sql);
	stm.setString(1, address);
	ResultSet rs = stm.executeQuery();//create result set
	while (rs.next()) {//iterate through rows
		Order o = new Order();//create order object
		// Columns are read by name here, so their order does not matter.
		o.setOrderId(rs.getInt("orderId"));//set info
		o.setAddress(rs.getString("address"));
		o.setComments(rs.getString("comments"));
		o.setName(rs.getString("name"));
		o.setPhone(rs.getString("phone"));
		o.setSize(rs.getString("size"));
		o.setBeef(rs.getBoolean("beef"));
		o.setMushrooms(rs.getBoolean("mushrooms"));
		o.setSausage(rs.getBoolean("sausage"));
		System.out.println("added order to list");
		retVal.add(o);//add this order to the list
	}

}
 catch (ClassNotFoundException e) {
	System.out.println("Error: couldn't find DB driver");
	throw new SQLException("couldn't find DB driver", e);
} finally {
	try {
		if (con != null) {
			con.close();
		}
	} catch (SQLException e) {
		System.out.println("Error closing connection: " + e);
	}
}

return retVal;
}

	/**
	 * Opens a new connection on every call, which the caller must close. setDbName must be called
	 * first, or the URL becomes "jdbc:hsqldb:null".
	 */
	private Connection connect() throws SQLException, ClassNotFoundException {
		Class.forName("org.hsqldb.jdbcDriver");//get database driver
		System.out.println("Connecting: " + dbName);//connecting to database
		// For example, a dbName of "mem:pizza" gives "jdbc:hsqldb:mem:pizza".
		String dbUrl = "jdbc:hsqldb:" + dbName;// create connection string
		return DriverManager.getConnection(dbUrl, "sa", "");//make connection
	}

	

}
