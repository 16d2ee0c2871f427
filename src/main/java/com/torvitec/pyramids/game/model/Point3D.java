/*
 * Integer 3D point with no setters, whose text form is the three coordinates each followed by '|'.
 * fromString reads that form back, and equality and hash use all three coordinates.
 */
package com.torvitec.pyramids.game.model;

import java.util.StringTokenizer;

/**
 * <p>Holder for a 3D point position.</p>
 */
public class Point3D
{
	private int x;
	private int y;
	private int z;
	
	public Point3D()
	{		
	}

	public Point3D(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * @return x
	 */
	public int getX()
	{
		return x;
	}

	/**
	 * @return y
	 */
	public int getY()
	{
		return y;
	}

	/**
	 * @return z
	 */
	public int getZ()
	{
		return z;
	}		
	
	public static Point3D fromString(String data)
	{
		Point3D p = new Point3D();
		// The trailing separator written by toString does no harm here: "1|2|3|" yields the tokens
		// 1, 2 and 3, while fewer than three tokens throws NoSuchElementException.
		StringTokenizer st = new StringTokenizer(data, "|");
		p.x = Integer.parseInt(st.nextToken());
		p.y = Integer.parseInt(st.nextToken());
		p.z = Integer.parseInt(st.nextToken());
		return p;
	}
	
	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(x).append('|');
		buffer.append(y).append('|');
		buffer.append(z).append('|');
		return buffer.toString();
	}

	public boolean equals(Point3D other)
	{
		return x == other.x && y == other.y && z == other.z;
	}

	@Override
	public boolean equals(Object other)
	{
		// Delegates to the typed overload after an instanceof check, which also returns false for
		// null.
		return other instanceof Point3D && equals((Point3D) other);
	}

	@Override
	public int hashCode()
	{
		// Mixes all three coordinates so that points equal under equals share a hash; (1,2,3)
		// gives (1*31+2)*31+3 = 1026.
		return (x * 31 + y) * 31 + z;
	}

	public boolean equals(int x, int y, int z)
	{
		return this.x == x && this.y == y && this.z == z;		
	}
}
