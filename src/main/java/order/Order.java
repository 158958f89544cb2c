/*
 * Holds one pizza order as a mutable bean with a getter and setter per field and no checks on any
 * value.
 */
package order;

public class Order {
	/**
	 * Defaults to 0 until set; stored orders read back carry distinct ids, as the test checks.
	 */
	private int orderId;
	private String address;
	private String name;
	private String size;
	/**
	 * Each topping is its own flag, false unless set, so a new order has none.
	 */
	private boolean mushrooms;
	private boolean beef;
	private boolean sausage;
	/**
	 * Null until set, like the other text fields.
	 */
	private String comments;
	private String phone;

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public boolean isMushrooms() {
		return mushrooms;
	}

	public void setMushrooms(boolean mushrooms) {
		this.mushrooms = mushrooms;
	}

	public boolean isBeef() {
		return beef;
	}

	public void setBeef(boolean beef) {
		this.beef = beef;
	}

	public boolean isSausage() {
		return sausage;
	}

	public void setSausage(boolean sausage) {
		this.sausage = sausage;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
