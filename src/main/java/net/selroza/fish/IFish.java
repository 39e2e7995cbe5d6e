/*
 * Animation entry points a fish offers: caught, hit and swimming.
 */
package net.selroza.fish;

public interface IFish {

	public void catchAnimal();
	public void hitAnimal();
	public void moveAnimal();

}
