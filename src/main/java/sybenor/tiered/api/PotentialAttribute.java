package sybenor.tiered.api;

import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;

public class PotentialAttribute {
    private String id;
    private List<ItemVerifier> verifiers = List.of();
    private int weight;
    private List<ChatFormatting> style = List.of();
    private List<AttributeTemplate> attributes = List.of();
    private Map<String, Object> nbtValues;

    public String getID() {
        return id;
    }

    public boolean isValid(Item item) {
        return verifiers.stream().anyMatch(verifier -> verifier.isValid(item));
    }

    public int getWeight() {
        return weight;
    }

    public ChatFormatting[] getStyle() {
        return style.toArray(ChatFormatting[]::new);
    }

    public List<AttributeTemplate> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getNbtValues() {
        return nbtValues;
    }

    private record ItemVerifier(String id, String tag) {
        boolean isValid(Item item) {
            if (id != null) {
                return id.equals(String.valueOf(BuiltInRegistries.ITEM.getKey(item)));
            }
            return tag != null && item.builtInRegistryHolder().is(ItemTags.create(ResourceLocation.parse(tag)));
        }
    }
}
