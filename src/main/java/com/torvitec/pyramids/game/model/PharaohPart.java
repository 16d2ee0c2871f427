/*
 * Keeps one process-wide list of pharaoh parts, each wrapping a single int type. setPharaohParts
 * rebuilds the list from an int array whenever the game sends new data, getPart reads it by index,
 * and two parts are equal when their types match.
 */
package com.torvitec.pyramids.game.model;

import java.util.ArrayList;
import java.util.List;

public class PharaohPart
{	
	/**
	 * Static, so one list is shared across every game. It is null until setPharaohParts first
	 * runs, and getPart fails before then.
	 */
	public static List<PharaohPart> parts;
	public static List<Integer> openParts;
	
	private int type;
	
	public PharaohPart(int type)
	{
		this.type = type;
	}

	/**
	 * @return type
	 */
	public int getType()
	{
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(int type)
	{
		this.type = type;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return String.valueOf(type);
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		PharaohPart other = (PharaohPart) obj;
		if (type != other.type)
		{
			return false;
		}
		return true;
	}
	
	public static void setPharaohParts(int[] data)
	{
		if (parts == null)
		{
			parts = new ArrayList<PharaohPart>();
		}
		// An empty array leaves the previous parts in place.
		if (data.length > 0)
		{
			parts.clear();
		}
		for (int i = 0; i < data.length; i++)
		{
			parts.add(new PharaohPart(data[i]));
		}
	}
	
	public static PharaohPart getPart(int position)
	{
		return parts.get(position);
	}

}
