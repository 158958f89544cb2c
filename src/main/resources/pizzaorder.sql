CREATE TABLE pizzaorder (
	orderId INTEGER IDENTITY,
	address VARCHAR(255),
	name VARCHAR(255),
	size VARCHAR(50),
	mushrooms BOOLEAN,
	beef BOOLEAN,
	sausage BOOLEAN,
	comments VARCHAR(1000),
	phone VARCHAR(50)
);
