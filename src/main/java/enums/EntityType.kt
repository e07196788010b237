package enums

/** Which lookup list a diplomatic filter dialog picks from: the entities or the request types. */
enum class EntityType {
    Entity,
    RequestType
}
