package events;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

/**
 * A particle of the server, by its name, shown to one player.
 */
public class ParticleEffect {

	private Particle particle;

	private ParticleEffect(Particle particle) {
		this.particle = particle;
	}

	/**
	 * A null name throws NullPointerException, a name the server does not know
	 * IllegalArgumentException.
	 */
	public static ParticleEffect valueOf(String name) {
		return new ParticleEffect(Particle.valueOf(name));
	}

	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount,
			Location center, Player player) {
		player.spawnParticle(particle, center, amount, offsetX, offsetY, offsetZ, speed);
	}
}
