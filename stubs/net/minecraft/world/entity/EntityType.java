// Stand-in for Minecraft's EntityType: only the player, and the attributes it has.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
public class EntityType<T> {
    public static final EntityType<Player> PLAYER = new EntityType<>();
    public final Set<Attribute> defaultAttributes = new HashSet<>(List.of(Attributes.ATTACK_DAMAGE.value(), Attributes.ARMOR.value(),
            Attributes.KNOCKBACK_RESISTANCE.value(), Attributes.LUCK.value()));
}
