/*
 * Holds one sign-up request: two consent flags plus the user's login name, first name, last name
 * and identifier. Every value is set only in the constructor, and with no setters nothing changes
 * after that.
 */
package com.emp.domain.logincarrefour;

public class SignupCarrefour {
	private final String userId;
	private boolean conditions;
	private boolean communicationsPolicy;
	private String userName;
	private String name;
	private String lastName;


	/**
	 * The argument order differs from the field order: userId comes last, after the two booleans
	 * and three names, so positional callers must follow this signature.
	 */
	public SignupCarrefour(boolean conditions, boolean communicationsPolicy, String userName,String name,String lastName, String userId) {
		super();
		this.conditions=conditions;
		this.communicationsPolicy = communicationsPolicy;
		this.userName = userName;
		this.name = name;
		this.lastName = lastName;
		this.userId=userId;
	}

	public boolean isConditions() {
		return conditions;
	}

	public boolean isCommunicationsPolicy() {
		return communicationsPolicy;
	}

	public String getUserName() {
		return userName;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Each string field is wrapped in single quotes, so a null field prints as 'null'.
	 */
	@Override
	public String toString(){
		return "SignupCarrefour{" +
				"userId='" + userId + '\'' +
				", conditions=" + conditions +
				", communicationsPolicy=" + communicationsPolicy +
				", userName='" + userName + '\'' +
				", name='" + name + '\'' +
				", lastName='" + lastName + '\'' +
				'}';
	}

}
